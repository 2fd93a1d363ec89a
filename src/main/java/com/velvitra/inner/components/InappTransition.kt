package com.velvitra.inner.components

import android.transition.Slide
import android.view.Gravity

/** The window transition of the inapp screen: it slides in from, and out to, the bottom. */
class InappTransition : Slide(Gravity.BOTTOM)
