/*
 * Passes the comment and its own userStatus to the adapter's focusEditTextCallback.
 */
package com.velvitra.inner.components

import com.velvitra.inner.services.CommentData

fun InnerDetailAdapterCommentStatusContinuation(adapter: CommentAdapter, comment: CommentData) {
    adapter.focusEditTextCallback(comment,comment.userStatus)
}
