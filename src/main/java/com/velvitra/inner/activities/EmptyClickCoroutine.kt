/*
 * Acts as a click handler that does nothing: invoke calls the empty run and returns Unit, ignoring
 * its scope, view and continuation.
 */
package com.velvitra.inner.activities

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EmptyClickCoroutine(private val completion: Continuation<Unit>?) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        run()
        return Unit
    }

    fun run() {
        //do nothing
    }
}
