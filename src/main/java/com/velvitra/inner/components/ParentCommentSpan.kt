/*
 * Clickable text span that opens a CommentFragment dialog to reply to the parent comment in the
 * adapter's topic, then stops audio through the adapter's callback.
 */
package com.velvitra.inner.components

import android.support.v4.app.FragmentActivity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velvitra.inner.fragments.CommentFragment
import com.velvitra.inner.services.CommentData

class ParentCommentSpan(val detailAdapter: CommentAdapter, val commentData: CommentData) : ClickableSpan() {
    override fun onClick(widget: View) {
        val commentFragment = CommentFragment()
        // The comment must have parentCommentData, or the !! throws on click.
        commentFragment.setParentId(commentData.parentCommentData!!.id)
        commentFragment.setTopicId(detailAdapter.topicId)
        commentFragment.setReply(true)
        // The adapter's activity must be a FragmentActivity for this cast to succeed.
        commentFragment.show((detailAdapter.activity as FragmentActivity).supportFragmentManager, "Dialog")
        detailAdapter.stopAudioCallback.invoke()
    }

    /**
     * Overriding without calling super drops the default link colour as well, so the span draws
     * like the surrounding text.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
