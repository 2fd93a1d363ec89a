/*
 * Click handler that opens the inner detail screen for a comment found by search, passing its
 * inner and space ids.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View

import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.SearchComment

internal class SearchCommentOpenAction(
    private val adapter: SearchCommentAdapter,
    private val comment: SearchComment
) {
    fun invoke(view: View) {
        val intent = Intent(adapter.context, InnerDetailNewActivity::class.java)
        intent.putExtra("innerId", comment.innerId)
        intent.putExtra("spaceId", comment.spaceId)
        // Both flags tell the detail screen it came from search and should jump to comments.
        intent.putExtra("isFromSearch", true)
        intent.putExtra("isJumpComment", true)
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
        adapter.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
