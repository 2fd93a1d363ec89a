package com.velvitra.inner.components

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velvitra.inner.services.CommentData

/** A tap on a comment's text focuses the comment input to reply to that comment. */
class CommentContentClickSpan(private val adapter: CommentAdapter, private val comment: CommentData) : ClickableSpan() {
    override fun onClick(widget: View) {
        InnerDetailAdapterCommentStatusContinuation(adapter, comment)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The text keeps its own colour, with no underline.
        ds.isUnderlineText = false
    }
}
