/*
 * Suspend click handler that ignores the scope and view and hands its stored comment to the
 * adapter's deleteOrCopyCallback.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.CommentData
import kotlinx.coroutines.CoroutineScope

class CommentClickLambda(private val it: CommentAdapter, private val commentData: CommentData): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        it.deleteOrCopyCallback.invoke(commentData)
    }
}
