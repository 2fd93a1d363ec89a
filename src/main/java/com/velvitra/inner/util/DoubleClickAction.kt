package com.velvitra.inner.util

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Passes true to block; singleClickAction passes false.
 */
suspend fun CoroutineScope.doubleClickAction(outer: ViewEventListener, view: View) {
    outer.block(this, view, true)
}
