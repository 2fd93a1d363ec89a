/*
 * A click handler in the same coroutine shape as the others in this package that performs no
 * action and only returns Unit.
 */
package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SpaceChooserEmptyClick : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        // does nothing
        return Unit
    }

}
