package com.velvitra.inner.activities

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A tap on the dimmed certification overlay outside its dialog: it has no effect, so the tap does
 * not reach the profile under the overlay.
 */
class CertOverlayClickHandler(continuation: Continuation<*>?) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
    }
}
