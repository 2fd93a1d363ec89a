package com.velvitra.inner.activities

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A tap on a collection's solid header: it has no effect, so the tap does not reach the list under
 * the header.
 */
class HeaderClickHandler(continuation: Continuation<*>?) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        CollectionDetailEmptyLambda()(view)
    }
}
