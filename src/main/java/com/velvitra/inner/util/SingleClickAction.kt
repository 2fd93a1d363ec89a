/*
 * Suspends the calling coroutine and passes the scope, view, the flag false and the continuation
 * to the listener's block.
 */
package com.velvitra.inner.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun CoroutineScope.singleClickAction(outer: ViewEventListener, view: View) {
    suspendCoroutineUninterceptedOrReturn<Unit> { outer.block(this, view, false, it) }
}
