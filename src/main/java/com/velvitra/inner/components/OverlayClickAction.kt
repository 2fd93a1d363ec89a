package com.velvitra.inner.components

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler of the red packet overlay: it takes taps on the dimmed area so they don't reach
 * the list underneath, and does nothing else.
 */
internal class OverlayClickAction : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {}
}
