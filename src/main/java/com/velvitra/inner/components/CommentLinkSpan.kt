/*
 * Makes a span of comment text clickable: a tap opens a CommentFragment dialog for that comment
 * and the adapter's topic, with the input hidden, then asks the adapter to stop audio.
 */
package com.velvitra.inner.components

import android.support.v4.app.FragmentActivity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velvitra.inner.fragments.CommentFragment
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.util.InnerUtils

class CommentLinkSpan(private val owner: CommentAdapter, private val comment: CommentData): ClickableSpan(){

    override fun onClick(view: View) {
        val dialog = CommentFragment()
        dialog.setCommentId(comment.id)
        dialog.setTopicId(owner.topicId)
        dialog.setShowInput(false)
        // The cast requires the adapter's activity to be a FragmentActivity, because the dialog is
        // shown through its support fragment manager.
        dialog.show((owner.activity as FragmentActivity).supportFragmentManager, "Dialog")

        owner.stopAudioCallback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = InnerUtils.colorFromHex("#66C2B9")
        ds.isUnderlineText = false
    }
}
