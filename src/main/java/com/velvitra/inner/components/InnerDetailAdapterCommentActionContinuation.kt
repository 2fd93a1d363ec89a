/*
 * Hands the comment to the adapter's deleteOrCopyCallback and does nothing else.
 */
package com.velvitra.inner.components

import com.velvitra.inner.services.CommentData

fun InnerDetailAdapterCommentActionContinuation(adapter: CommentAdapter, comment: CommentData) {
    adapter.deleteOrCopyCallback(comment)
}
