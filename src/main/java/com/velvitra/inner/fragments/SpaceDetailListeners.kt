package com.velvitra.inner.fragments

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.RelativeLayout
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.TweetService
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.playVideo
import io.reactivex.functions.Consumer

// The row and panel callbacks of SpaceDetailFragment's inner list, each holding the fragment.

/** When the list comes to rest with the playing video's row out of sight, the video pauses. */
internal class ScrollListener(private val fragment: SpaceDetailFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.selectedPosition == -1) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (fragment.selectedPosition < manager.findFirstVisibleItemPosition() || fragment.selectedPosition > manager.findLastVisibleItemPosition()) {
            fragment.player?.pause()
            fragment.playing = false
            fragment.selectedPosition = -1
        }
    }
}

/** Loads the space's inners again. */
internal class OnRefreshListener(private val fragment: SpaceDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.repository.loadInnersToSpaceDetail(fragment.activity!!.intent.getLongExtra("spaceId", 0L))
    }
}

/** Closes the dialog the list shows, if any. */
internal class DismissListener(private val fragment: SpaceDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialog?.dismiss()
        fragment.dialog = null
    }
}

/** A row hands on a user's id: that user's profile opens, without member control. */
internal class DurationListener(private val fragment: SpaceDetailFragment) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        val intent = Intent(fragment.activity, UserProfileActivity::class.java)
        intent.putExtra("hasMemberControl", false)
        intent.putExtra("userId", userId)
        fragment.startActivity(intent)
    }
}

/** Favours the inner, or takes the favour back, with the state the row asks for. */
internal class InnerActionListener(private val fragment: SpaceDetailFragment) : (Inner, Boolean, Boolean) -> Unit {
    override fun invoke(inner: Inner, isFavour: Boolean, fromDetail: Boolean) {
        fragment.loadInner(inner, inner.favoured != true)
    }
}

/** Opens an inner's detail. */
private fun openInnerDetail(fragment: SpaceDetailFragment, inner: Inner) {
    fragment.repository.setCurrentInner(inner)
    val intent = Intent(fragment.activity, InnerDetailNewActivity::class.java)
    intent.putExtra("innerId", inner.id)
    intent.putExtra("spaceId", inner.spaceId)
    fragment.startActivity(intent)
}

/** An inner's label was tapped: its detail opens. */
internal class InnerShareListener(private val fragment: SpaceDetailFragment) : (Inner) -> Unit {
    override fun invoke(inner: Inner) = openInnerDetail(fragment, inner)
}

/** An inner's card was tapped or held: its detail opens. */
internal class InnerLongPressListener(private val fragment: SpaceDetailFragment) : (Inner) -> Unit {
    override fun invoke(inner: Inner) = openInnerDetail(fragment, inner)
}

/** An inner was picked: it becomes the selected one, and its red packet (or its source's) shows. */
internal class InnerClickListener(private val fragment: SpaceDetailFragment) : (Inner) -> Unit {
    override fun invoke(inner: Inner) {
        fragment.repository.setSelectedInner(inner)
        if ((inner.sourceInner?.redPacketData ?: inner.redPacketData) != null) {
            fragment.showInner(if (inner.sourceInner != null) 5 else 0, inner)
        }
    }
}

/** A row favours an inner or takes the favour back (a double tap, an article's like), with the state it asks for. */
internal class FollowListener(private val fragment: SpaceDetailFragment) : (Boolean, Inner) -> Unit {
    override fun invoke(checked: Boolean, inner: Inner) {
        fragment.loadInner(inner, checked)
    }
}

/** A file of an inner was tapped: the inner is selected and the file fetched (FileObserver opens it). */
internal class FileClickListener(private val fragment: SpaceDetailFragment) : (FileData, Inner) -> Unit {
    override fun invoke(file: FileData, inner: Inner) {
        fragment.repository.setSelectedInner(inner)
        fragment.repository.setSelectedFile(file)
    }
}

/** A video was tapped: the one playing in the list stops, and the video is fetched (VideoObserver plays it). */
internal class VideoClickListener(private val fragment: SpaceDetailFragment) : (VideoData) -> Unit {
    override fun invoke(video: VideoData) {
        fragment.player?.pause()
        fragment.playing = false
        fragment.repository.downloadVideo(video)
    }
}

/** A video row was bound: its layout is kept, and the first video row starts playing while the screen shows. */
internal class VideoBindListener(private val fragment: SpaceDetailFragment) : (Int, RelativeLayout, VideoData) -> Unit {
    override fun invoke(position: Int, container: RelativeLayout, video: VideoData) {
        fragment.videoLayouts[position] = container
        fragment.titles[position] = video.path ?: ""
        if (position != 1 || !fragment.isResumed || video.path == null) return
        if (fragment.selectedPosition != -1 && fragment.selectedPosition != 1) return
        if (container.childCount == 3) container.removeViewAt(2)
        fragment.player?.release()
        fragment.playing = true
        fragment.selectedPosition = position
        fragment.player = playVideo(container, fragment.context!!, video.path!!)
    }
}

/** The red packet panel shows the red packet in the given state, or hides when show is false. */
class RedPacketSendListener internal constructor(private val fragment: SpaceDetailFragment) : (RedPacketData?, Int?, Boolean) -> Unit {
    override fun invoke(redPacket: RedPacketData?, status: Int?, show: Boolean) = update(redPacket, status, show)

    fun update(redPacket: RedPacketData?, status: Int?, show: Boolean) {
        if (redPacket != null && status != null && show) fragment.redPacketShow.showRedPacket(redPacket, status)
        else fragment.redPacketShow.hideRedPacket()
    }
}

/** The red packet panel closed on a packet that changed: the inner lists load again. */
internal object RedPacketCloseListener : () -> Unit {
    override fun invoke() {
        TweetService.refreshInner()
    }
}

/**
 * The answer of the space fetch that SpaceDetailLoadAction starts: whether the user is in the
 * inner's space is kept, then the red packet shows.
 */
internal class SpaceDetailFetchConsumer(private val action: SpaceDetailLoadAction,
                                        private val onDone: () -> Unit) : Consumer<FrontResult<SpaceData>> {
    override fun accept(result: FrontResult<SpaceData>) {
        val space = result.data
        if (result.code != 0 || space == null) {
            InnerUtils.handleError(action.fragment.activity!!, result.code, null, null)
            return
        }
        SpaceDetailFragment.setVisible(action.fragment, space.status != SpaceData.Status.NO_JOIN)
        onDone()
    }
}

/** The picked inner's red packet goes to the panel, which shows or opens it. */
internal class SpaceDetailLoadedAction(private val action: SpaceDetailLoadAction) : () -> Unit {
    override fun invoke() {
        val inner = action.innerRef.element as Inner
        val redPacket = inner.redPacketData ?: return
        action.fragment.redPacketShow.consumeRedPacket(redPacket)
    }
}
