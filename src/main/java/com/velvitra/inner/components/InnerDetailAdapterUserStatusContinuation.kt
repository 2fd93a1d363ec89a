/*
 * Calls focusEditTextCallback with the comment and its userStatus, the same as the comment-status
 * variant.
 */
package com.velvitra.inner.components

import com.velvitra.inner.services.CommentData

fun InnerDetailAdapterUserStatusContinuation(adapter: CommentAdapter, comment: CommentData) {
    adapter.focusEditTextCallback(comment,comment.userStatus)
}
