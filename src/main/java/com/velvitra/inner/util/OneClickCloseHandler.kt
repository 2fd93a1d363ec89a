package com.velvitra.inner.util

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The close button of the full-screen one-click page: the page closes and the SDK is set up again
 * on the next initSdk, as QuitLoginClickListener does.
 */
internal class OneClickCloseHandler(private val completion: Continuation<Unit>?) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        QuitLoginClickListener.INSTANCE.onClick(view)
        return Unit
    }
}
