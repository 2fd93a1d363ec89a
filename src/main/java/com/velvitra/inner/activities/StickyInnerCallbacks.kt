package com.velvitra.inner.activities

import android.content.DialogInterface
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.VideoData
import com.velvitra.xiner.R

// The sticky inners screen's list and red packet callbacks, as InnerListAdapter and RedPacketPanel
// call them, and the listeners of its delete dialog.

/** When the list comes to rest with the playing video's row out of sight, the video pauses. */
class StickyScrollListener(private val activity: StickyInnerActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE || activity.selectedPosition == -1) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (activity.selectedPosition < manager.findFirstVisibleItemPosition() || activity.selectedPosition > manager.findLastVisibleItemPosition()) {
            activity.player?.pause()
            activity.selectedPosition = -1
        }
    }
}

/** A row's space was tapped: that space opens. */
class SpaceIdCallback(private val activity: StickyInnerActivity) : (Long) -> Unit {
    override fun invoke(spaceId: Long) {
        val intent = Intent(activity, SpaceDetailActivity::class.java)
        intent.putExtra("spaceId", spaceId)
        activity.startActivity(intent)
    }
}

/** A row with a video was bound: its layout and video path are kept by position. */
class ItemClickCallback(private val activity: StickyInnerActivity) : (Int, RelativeLayout, VideoData) -> Unit {
    override fun invoke(position: Int, layout: RelativeLayout, video: VideoData) {
        activity.pageLayouts[position] = layout
        activity.pageTitles[position] = video.path ?: video.url ?: ""
    }
}

/** An inner was tapped: its detail opens, marked as opened from the sticky list. */
class InnerSelectCallback(private val activity: StickyInnerActivity) : (Inner) -> Unit {
    override fun invoke(inner: Inner) {
        activity.spaceFragment.setCurrentInner(inner)
        val intent = Intent(activity, InnerDetailNewActivity::class.java)
        intent.putExtra("innerId", inner.id)
        intent.putExtra("spaceId", inner.spaceId)
        intent.putExtra("fromSticky", true)
        activity.startActivity(intent)
    }
}

/** A file of an inner was tapped: the inner and the file are selected, and FileDataConsumer opens it. */
class InnerFileCallback(private val activity: StickyInnerActivity) : (FileData, Inner) -> Unit {
    override fun invoke(file: FileData, inner: Inner) {
        activity.spaceFragment.setSelectedInner(inner)
        activity.spaceFragment.setSelectedFile(file)
    }
}

/** A video was tapped: the playing one pauses and the video is fetched (OpenVideoConsumer plays it). */
class VideoCallback(private val activity: StickyInnerActivity) : (VideoData) -> Unit {
    override fun invoke(video: VideoData) {
        activity.player?.pause()
        activity.spaceFragment.downloadVideo(video)
    }
}

/** The red packet panel asks for a red packet's detail: it opens on the red packet screen. */
class SpaceCheckCallback(private val activity: StickyInnerActivity) : (Long, Boolean) -> Unit {
    override fun invoke(redPacketId: Long, robbed: Boolean) {
        val intent = Intent(activity, RedPacketActivity::class.java)
        intent.putExtra("redPacketId", redPacketId)
        activity.startActivity(intent)
    }
}

/** The red packet panel shows the red packet in the given state, or hides when show is false. */
class RedPacketCallback(private val activity: StickyInnerActivity) : (RedPacketData, Int, Boolean) -> Unit {
    override fun invoke(redPacket: RedPacketData, status: Int, show: Boolean) {
        if (show) activity.redPacketShow.showRedPacket(redPacket, status) else activity.redPacketShow.hideRedPacket()
    }
}

/** A row's options (its more button, shown to managers, or a long press): forward, if it may be, and for managers unpin and delete. */
class InnerDeleteCallback(private val activity: StickyInnerActivity) : (Inner) -> Unit {
    override fun invoke(inner: Inner) {
        val manager = (activity.spaceFragment.getCurrentMemberData()?.role ?: 3) < 3
        val types = (if (inner.canForward == true && inner.sourceInnerDeleted != true) listOf(1) else listOf()) +
                (if (manager) listOf(Inner.SETTING_CANCEL_STICK, Inner.SETTING_DELETE) else listOf())
        if (types.isEmpty()) return
        val labels = types.map { activity.getString(when (it) {
            1 -> R.string.inner_list_forward
            Inner.SETTING_CANCEL_STICK -> R.string.inner_list_stick_cancel
            else -> R.string.delete
        }) }
        AlertDialog.Builder(activity).setItems(labels.toTypedArray()) { _, which -> activity.showInnerOptions(inner, types[which]) }.show()
    }
}

/** The list's own sticky bar leads to this screen, so here it is hidden. */
object LinearLayoutCallback : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        layout.visibility = View.GONE
    }
}

/** A double tap on a row's favour button favours the inner. */
class InnerOptionCallback(private val activity: StickyInnerActivity) : (Boolean, Inner) -> Unit {
    override fun invoke(checked: Boolean, inner: Inner) {
        activity.toggleInnerTop(inner, checked)
    }
}

/** Shows the red packet layout over the list. */
class ExpandCallback(private val activity: StickyInnerActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<View>(R.id.inner_red_packet_layout)?.visibility = View.VISIBLE
    }
}

/** Hides the red packet layout. */
class CollapseCallback(private val activity: StickyInnerActivity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<View>(R.id.inner_red_packet_layout)?.visibility = View.GONE
    }
}

/** A row hands on a user's id: that user's profile opens. */
class InnerLongCallback(private val activity: StickyInnerActivity) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        val intent = Intent(activity, UserProfileActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("spaceId", activity.spaceFragment.getSpaceId())
        activity.startActivity(intent)
    }
}

/** A tap on a row's favour button favours the inner, or takes the favour back. */
class InnerToggleCallback(private val activity: StickyInnerActivity) : (Inner, Boolean, Boolean) -> Unit {
    override fun invoke(inner: Inner, isFavour: Boolean, fromDetail: Boolean) {
        activity.toggleInnerTop(inner, inner.favoured != true)
    }
}

/** A row's forward (or its options' forward): the forward editor with the inner. */
class InnerMoveCallback(private val activity: StickyInnerActivity) : (Inner) -> Unit {
    override fun invoke(inner: Inner) {
        activity.startActivity(Intent(activity, NewForwardInnerActivity::class.java)
            .putExtra("spaceId", inner.spaceId).putExtra("type", "inner").putExtra("inner", inner))
    }
}

/** A red packet was sent or opened: the sticky inners are loaded again. */
class RedPacketRefreshCallback(private val activity: StickyInnerActivity) : () -> Unit {
    override fun invoke() {
        activity.spaceFragment.loadStickyInners()
    }
}

/** The delete dialog's "edit again" item: while checked, the deleted inner reopens in the editor. */
class InnerActionListener(private val activity: StickyInnerActivity, private val inner: Inner) :
    DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        activity.spaceFragment.setCurrentInner(inner)
        activity.spaceFragment.isLoading = isChecked
    }
}

/** The delete dialog's delete button: the inner is deleted through settingInner. */
class InnerDeleteConfirm(private val activity: StickyInnerActivity, private val inner: Inner, private val type: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.spaceFragment.settingInner(inner.id, type)
        dialog.dismiss()
    }
}

/** The delete dialog's cancel button. */
object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** Shows the refresh spinner while the first sticky inners load. */
class RefreshPostAction(private val activity: StickyInnerActivity) : Runnable {
    override fun run() {
        (activity.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout)?.isRefreshing = true
    }
}
