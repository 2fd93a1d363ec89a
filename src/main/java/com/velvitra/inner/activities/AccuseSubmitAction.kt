/*
 * Serves as a coroutine-style click handler that passes the stored report data to the adapter's
 * presenter for submission.
 */
package com.velvitra.inner.activities

import android.view.View
import com.velvitra.inner.services.AccuseReasonData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class AccuseSubmitAction(
    val reason: String,
    val adapter: AccuseReasonAdapter,
    val data: AccuseReasonData
) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        // The scope, view and continuation arguments are not read, so only data reaches the
        // presenter.
        adapter.presenter.submit(data)
        return Unit
    }
}
