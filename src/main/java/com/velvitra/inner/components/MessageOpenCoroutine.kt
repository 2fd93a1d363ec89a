/*
 * Suspend click handler for a system message. It opens InnerDeletedActivity when the message's
 * inner or comment has been deleted. Otherwise it tracks an open_inbox event and opens
 * InnerDetailNewActivity on the message's inner.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.InnerDeletedActivity
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.SysMessageData
import com.velvitra.inner.util.EventTracker

internal class MessageOpenCoroutine(
    private val owner: MessageAdapter,
    private val message: SysMessageData
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // A deleted inner is checked before a deleted comment; the type extra is article when the
        // inner has article data and inner otherwise.
        if (message.innerDeleted != null && message.innerDeleted!!) {
            if (message.inner != null && message.inner!!.articleData != null) {
                owner.context.startActivity(Intent(owner.context, InnerDeletedActivity::class.java).putExtra("type", "article"))
            } else {
                owner.context.startActivity(Intent(owner.context, InnerDeletedActivity::class.java).putExtra("type", "inner"))
            }
            return
        }

        // A null flag counts as not deleted, as above.
        if (message.commentDeleted != null && message.commentDeleted!!) {
            owner.context.startActivity(Intent(owner.context, InnerDeletedActivity::class.java).putExtra("type", "comment"))
            return
        }
        EventTracker.instance.trackEvent(owner.context!!, "open_inbox", LinkedHashMap())
        val intent = Intent(owner.context, InnerDetailNewActivity::class.java)
        // Type 13 opens the item as an article without jumping to comments; every other type jumps
        // to the comments.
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
