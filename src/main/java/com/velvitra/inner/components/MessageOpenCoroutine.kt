package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.DeletedActivity
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.SysMessageData
import com.velvitra.inner.util.EventTracker

internal class MessageOpenCoroutine(
    private val owner: MessageAdapter,
    private val message: SysMessageData
) {
    operator fun invoke(view: View?) {
        // Deleted checks run before tracking, so deleted targets open DeletedActivity and record
        // no open_inbox event. Article kind is chosen when the message carries article data.
        if (message.innerDeleted != null && message.innerDeleted!!) {
            if (message.inner != null && message.inner!!.articleData != null) {
                DeletedActivity.open(owner.context, "article")
            } else {
                DeletedActivity.open(owner.context, "inner")
            }
            return
        }

        if (message.commentDeleted != null && message.commentDeleted!!) {
            DeletedActivity.open(owner.context, "comment")
            return
        }
        EventTracker.trackEvent(owner.context!!, "open_inbox", LinkedHashMap())
        val intent = Intent(owner.context, InnerDetailNewActivity::class.java)
        // Type 13 opens the article itself. Every other type jumps to the comment.
        if (message.type != 13) {
            intent.putExtra("isJumpComment", true)
        } else {
            intent.putExtra("isJumpComment", false)
            intent.putExtra("isArticle", true)
        }
        intent.putExtra("innerId", message.innerId)
        intent.putExtra("spaceId", message.spaceId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        owner.context!!.startActivity(intent)
    }
}
