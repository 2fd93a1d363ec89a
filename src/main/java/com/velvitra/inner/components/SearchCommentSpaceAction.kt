/*
 * Click handler that asks the search comment adapter to jump to the comment's space by its id.
 */
package com.velvitra.inner.components

import android.view.View

import com.velvitra.inner.services.SearchComment

internal class SearchCommentSpaceAction(
    private val adapter: SearchCommentAdapter,
    private val comment: SearchComment
) {
    fun invoke(view: View) {
        adapter.jumpForwardSpace(comment.spaceId)
    }
}
