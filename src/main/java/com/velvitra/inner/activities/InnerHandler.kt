package com.velvitra.inner.activities

import android.os.Handler

/**
 * The new-inner screen's main-thread handler; it keeps the screen that owns it.
 */
class InnerHandler(val activity: NewInnerActivity) : Handler()
