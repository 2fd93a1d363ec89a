package com.velvitra.inner.util

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Passes false to block; doubleClickAction passes true.
 */
suspend fun CoroutineScope.singleClickAction(outer: ViewEventListener, view: View) {
    outer.block(this, view, false)
}
