/*
 * Shaped as a coroutine click lambda that takes a scope, a view and a continuation. It returns
 * Unit straight away without suspending and never touches the stored completion.
 */
package com.velvitra.inner.activities

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MainUiViewClickAction(private val completion: Continuation<Unit>?) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    // The click has no effect.
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? = Unit
}
