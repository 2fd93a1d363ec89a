/*
 * Handles the server reply to a comment publish and branches on result.code. On code 0 it logs
 * which kind of comment was sent and returns the comment editor to its collapsed, empty state. It
 * then prepends the returned comment to innerDetailAdapter, raises the shared comment count by
 * one, shows it in both badges and moves the list. Codes 4001 and 404 only show a toast, and every
 * other code goes to InnerUtils.handleError. State lives on presenter.viewModel: title and content
 * choose the event tag, innerData holds the count, and parentId and replyId are reset after
 * success.
 */
package com.velvitra.inner.components

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.util.EventTracker
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/**
 * Handles the server reply to publishing a comment. Every branch ends with the send button enabled
 * again, so the user can publish again.
 */
internal class ObserveDataListener(val presenter: InnerDetailFragment): Consumer<FrontResult<CommentData>> {

    override fun accept(result: FrontResult<CommentData>) {
        if (result.code == 0) {
            // The tag is "mix" when title is non-empty and content is not "", "image" when title
            // is non-empty and content is "", and "text" whenever title is null or "". For
            // example, title "a" with content "" gives "image", and a null title always gives
            // "text".
            val flag = if (presenter.viewModel.title != null && presenter.viewModel.title != "" && presenter.viewModel.content != "") "mix"
            else if (presenter.viewModel.title != null && presenter.viewModel.title != "" && presenter.viewModel.content == "") "image"
            else "text"
            val event: MutableMap<String, String> = mutableMapOf()
            event.put("content", flag)
            EventTracker.instance.trackEvent(presenter.activity, "publish_comment_innerDetail", event)

            // Looked up once because the same field goes to updateSoftInput and is cleared further
            // down. The safe cast leaves it null if the view is missing, and every later use of it
            // is null-safe.
            val editText = presenter.getView().findViewById<View>(R.id.inner_detail_edit) as? EditText

            presenter.updateSoftInput(1, editText)
            (presenter.activity as InnerDetailNewActivity).setCommentFocused(false)
            val addImagePanel = presenter.getView().findViewById<View>(R.id.inner_detail_gallery) as? LinearLayout
            if (addImagePanel != null) {
                addImagePanel.setVisibility(View.GONE)
            }
            val addAudioPanel = presenter.getView().findViewById<View>(R.id.inner_detail_audio) as? LinearLayout
            if (addAudioPanel != null) {
                addAudioPanel.setVisibility(View.GONE)
            }
            // Showing the unfocused bar and hiding the focused one, with the gallery and audio
            // panels already gone, puts the editor back to its collapsed look.
            val commentUnFocusLayout = presenter.getView().findViewById<View>(R.id.inner_detail_comment_unfocused_layout) as? LinearLayout
            if (commentUnFocusLayout != null) {
                commentUnFocusLayout.setVisibility(View.VISIBLE)
            }
            val commentFocusLayout = presenter.getView().findViewById<View>(R.id.inner_detail_comment_focused_layout) as? LinearLayout
            if (commentFocusLayout != null) {
                commentFocusLayout.setVisibility(View.GONE)
            }
            val commentUnFocusContentView = presenter.getView().findViewById<View>(R.id.inner_detail_comment_unfocused_content) as? TextView
            if (commentUnFocusContentView != null) {
                commentUnFocusContentView.text = ""
            }
            editText?.text?.clear()
            editText?.hint = presenter.activity.getString(R.string.inner_detail_write_comment)


            // A successful reply must carry the new comment, because !! throws on null data. From
            // here on this local shadows the result parameter.
            val result: CommentData = result.data!!
            //评论列表manager: 添加本次评论到列表中
            presenter.innerDetailAdapter.prependComment(result)
            //统计数字发生变化
            presenter.viewModel.innerData!!.commentsCount = presenter.viewModel.innerData!!.commentsCount!!.toInt() + 1
            // Reply targets are cleared together with hiding the reply card below, so the next
            // publish starts without one.
            presenter.viewModel.parentId = null
            presenter.viewModel.replyId = null
            (presenter.getView().findViewById<View>(R.id.inner_detail_reply_card) as? CardView)?.setVisibility(View.GONE)
            // Both badges show the count already raised above, so 9 becomes 10 before
            // formatBadgeCount runs. The first badge is found in the fragment view and the second
            // in the activity.
            val commentCount1 = presenter.getView().findViewById<View>(R.id.inner_detail_comment_count) as? TextView
            commentCount1?.setText(InnerUtils.formatBadgeCount(presenter.viewModel.innerData!!.commentsCount!!))

            val commentCount2 = presenter.activity.findViewById<View>(R.id.inner_detail_comment_tip_count) as? TextView
            commentCount2?.setText(InnerUtils.formatBadgeCount(presenter.viewModel.innerData!!.commentsCount!!))

            // The list now holds at least the new comment, so the empty tip is hidden.
            val tipsEmpty = presenter.activity.findViewById<View>(R.id.inner_detail_empty_comment) as? LinearLayout
            tipsEmpty?.setVisibility(View.GONE)

            presenter.updateAudioButton()
            presenter.updateImageButton()
            presenter.clearRedPacket()
            val imageIcon = presenter.getView().findViewById<View>(R.id.inner_detail_image_button_icon) as? ImageView
            val collectionIcon = presenter.getView().findViewById<View>(R.id.inner_detail_gallery_button_icon) as? ImageView
            val voiceIcon = presenter.getView().findViewById<View>(R.id.inner_detail_audio_button_icon) as? ImageView
            val packetIcon = presenter.getView().findViewById<View>(R.id.inner_detail_red_packet_button_icon) as? ImageView
            imageIcon?.let { org.jetbrains.anko.Ua.a(it, R.drawable.ic_add_inner_image) }
            collectionIcon?.let { org.jetbrains.anko.Ua.a(it, R.drawable.ic_add_inner_collect) }
            voiceIcon?.let { org.jetbrains.anko.Ua.a(it, R.drawable.ic_audio) }
            packetIcon?.let { org.jetbrains.anko.Ua.a(it, R.drawable.ic_red_packet_comment) }

            var recyclerView = presenter.activity.findViewById<View>(R.id.inner_detail_list) as? RecyclerView
            // Move the comment list through its layout manager, if one is set.
            recyclerView?.let {
                it.layoutManager?.let { layout ->
                    InnerUtils.moveTo(layout, presenter.activity, 1)
                }
            }

        } else if (result.code == 4001) {
            // Unlike code 0, this branch and the 404 branch leave the editor text, panels and
            // reply target untouched, so the draft stays in place.
            Toast.makeText(presenter.activity, presenter.activity.getString(R.string.inner_detail_article_block_fail), Toast.LENGTH_SHORT).show()
        } else if (result.code == 404) {
            // 404: the post has been deleted
            val innerData = presenter.viewModel.innerData!!
            var tips: String = ""
            // Which deleted-post message appears depends only on whether innerData.articleData is
            // set, and innerData itself must be non-null here.
            if (innerData.articleData != null) {
                tips = presenter.activity.getString(R.string.messages_article_delete_post_tips)
            } else {
                tips = presenter.activity.getString(R.string.messages_inner_delete_post_tips)
            }
            val toast = Toast.makeText(presenter.activity, tips, Toast.LENGTH_SHORT)
            toast.show()
        } else {
            // Other codes go to the shared error handler. This branch enables the send button itself and
            // returns early.
            InnerUtils.handleError(presenter.activity, result.code, null, null)
            presenter.setButtonEnable(true)
            return
        }
        presenter.setButtonEnable(true)
    }
}
