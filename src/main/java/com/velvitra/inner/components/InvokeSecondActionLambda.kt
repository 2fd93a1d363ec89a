/*
 * Suspend click handler that ignores the scope and view and runs the holder's secondAction.
 */
package com.velvitra.inner.components

import android.view.View
import kotlinx.coroutines.CoroutineScope

class InvokeSecondActionLambda(private val it: ActionHolder): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        it.secondAction.invoke()
    }
}
