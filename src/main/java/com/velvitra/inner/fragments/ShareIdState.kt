package com.velvitra.inner.fragments

import android.graphics.Bitmap

/** A cover fetched for a share, and whether the share goes to moments (else to a chat). */
class ShareIdState(val bitmap: Bitmap, val isTimeline: Boolean)
