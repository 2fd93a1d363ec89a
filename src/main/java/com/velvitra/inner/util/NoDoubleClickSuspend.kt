/*
 * Throttles clicks: a click reaches the owner's block only if more than a second has passed since
 * the timestamp kept in the owner's shared ref.
 */
package com.velvitra.inner.util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class NoDoubleClickSuspend (val owner: CoroutineClickListener, val view: View) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Ignore clicks that follow the last accepted one within a second
        val currentTime = Calendar.getInstance().timeInMillis
        // Example: with a stamp of 5000 and a click at 5800, the difference of 800 is not above
        // 1000, so the click is dropped.
        if ((currentTime - owner.ref.element) > 1000) {
            owner.ref.element = currentTime
            suspendCoroutineUninterceptedOrReturn<Unit> { owner.block(p1, view, it) }
        }
    }
}
