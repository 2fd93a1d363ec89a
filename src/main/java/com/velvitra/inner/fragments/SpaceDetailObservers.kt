package com.velvitra.inner.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.widget.Toast
import com.velvitra.inner.activities.InnerVideoActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.BannerData
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.FileCache
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import java.io.File

// The consumers of SpaceDetailFragment's view model streams, each holding the fragment.

private fun SpaceDetailFragment.listAdapter(): InnerListAdapter? = innerList?.adapter as? InnerListAdapter

private fun SpaceDetailFragment.detailSpaceId(): Long = activity?.intent?.getLongExtra("spaceId", 0L) ?: 0L

/** The space's inners: the list is built anew from them. */
internal class AllDataObserver(private val fragment: SpaceDetailFragment) : Consumer<FrontResult<List<Inner>>> {
    override fun accept(result: FrontResult<List<Inner>>) {
        fragment.loadingMore = false
        if (result.code != 0) {
            InnerUtils.handleError(fragment.activity!!, result.code, null, null)
            return
        }
        fragment.showInnerList(result.data?.toMutableList() ?: mutableListOf())
    }
}

/** An inner's row changed (its view count or added state): the row is redrawn. */
internal class NotificationObserver(private val fragment: SpaceDetailFragment) : Consumer<Pair<Inner, Boolean>> {
    override fun accept(pair: Pair<Inner, Boolean>) = updateRow(fragment, pair)
}

/** An inner's favour changed elsewhere: its row is redrawn. */
internal class FollowObserver(private val fragment: SpaceDetailFragment) : Consumer<Pair<Inner, Boolean>> {
    override fun accept(pair: Pair<Inner, Boolean>) = updateRow(fragment, pair)
}

/** A comment was added to an inner: its row is redrawn. */
internal class LikeObserver(private val fragment: SpaceDetailFragment) : Consumer<Pair<Inner, Boolean>> {
    override fun accept(pair: Pair<Inner, Boolean>) = updateRow(fragment, pair)
}

/** Pairs whose second value is false replace the inner's row, unless its index is -1 or unknown. */
private fun updateRow(fragment: SpaceDetailFragment, pair: Pair<Inner, Boolean>) {
    val adapter = fragment.listAdapter() ?: return
    val index = pair.first.index ?: return
    if (pair.second || index == -1) return
    adapter.updateInner(index, pair.first)
    adapter.notifyItemChanged(index)
}

/** The answer of a favour or share count: an error shows and the list is redrawn. */
internal class CommentObserver(private val fragment: SpaceDetailFragment) : Consumer<FrontResult<Pair<Inner, Boolean>>> {
    override fun accept(result: FrontResult<Pair<Inner, Boolean>>) {
        if (result.code != 0) InnerUtils.handleError(fragment.activity!!, result.code, null, null)
        fragment.listAdapter()?.notifyDataSetChanged()
    }
}

/**
 * The answer of joining a space from an inner: type 5 shows the selected inner's red packet (its
 * source's for a forward); an error shows with the space's data.
 */
internal class RedPacketObserver(private val fragment: SpaceDetailFragment) : Consumer<FrontResult<Pair<Int, SpaceData>>> {
    override fun accept(result: FrontResult<Pair<Int, SpaceData>>) {
        if (result.code != 0) {
            InnerUtils.handleSpaceLimitedError(fragment.activity!!, result.code, null, null, result.data?.second)
            return
        }
        SpaceDetailFragment.setVisible(fragment, true)
        val inner = fragment.repository.getSelectedInner() ?: return
        if (result.data?.first == 5) {
            val redPacket = (inner.sourceInner ?: inner).redPacketData ?: return
            fragment.redPacketShow.consumeRedPacket(redPacket)
        }
    }
}

/** Fetched banners replace the kept ones, which a list already shown holds in its head row. */
internal class BannerObserver(private val fragment: SpaceDetailFragment) : Consumer<FrontResult<List<BannerData>>> {
    override fun accept(result: FrontResult<List<BannerData>>) {
        val banners = result.data
        if (result.code != 0 || banners == null) return
        // The list's head row holds the kept banners: they are replaced in place.
        val shown = fragment.repository.getBanners()
        shown.clear()
        shown.addAll(banners)
        fragment.listAdapter()?.notifyDataSetChanged()
    }
}

/** A video handed on by the view model plays on the video screen. */
internal class VideoObserver(private val fragment: SpaceDetailFragment) : Consumer<VideoData> {
    override fun accept(video: VideoData) {
        val intent = Intent(fragment.activity, InnerVideoActivity::class.java)
        intent.putExtra("videoPath", video.path)
        intent.putExtra("videoDuration", video.duration ?: 0)
        fragment.startActivity(intent)
    }
}

/** A fetched file opens in another app; a toast says so when none can. */
internal class FileObserver(private val fragment: SpaceDetailFragment) : Consumer<FileData> {
    override fun accept(fileData: FileData) {
        val file = File((FileCache.INSTANCE.getBasePath() + "/" + fileData.url).removePrefix("file://"))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Lets a file:// Uri be handed to other apps on API 24+.
        if (Build.VERSION.SDK_INT >= 24) StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        intent.setDataAndType(Uri.fromFile(file), InnerUtils.getMimeType(file))
        try {
            fragment.context!!.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.inner_detail_no_app_open_file), Toast.LENGTH_SHORT).show()
        }
    }
}

/** The count of new inners in the space: while any are new, the list loads again. */
internal class SearchObserver(private val fragment: SpaceDetailFragment) : Consumer<Int> {
    override fun accept(count: Int) {
        if (count > 0) fragment.repository.loadInnersToSpaceDetail(fragment.detailSpaceId())
    }
}

/** The favour request's answer: on failure the inner's favour and count go back; either way the list is redrawn. */
internal class LoadInnerObserver(private val fragment: SpaceDetailFragment, private val isFavour: Boolean,
                                 private val inner: Inner) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        if (result.code != 0) {
            inner.favoured = !isFavour
            inner.favoursCount = (inner.favoursCount ?: 0) + if (isFavour) -1 else 1
            InnerUtils.handleError(fragment.activity!!, result.code, null, null)
        }
        fragment.listAdapter()?.notifyDataSetChanged()
    }
}

/** Runs once the list is attached: the first screenful is laid out, so the first video row can play. */
internal class DelayedListTask(private val fragment: SpaceDetailFragment) : Runnable {
    override fun run() {
        val list = fragment.innerList ?: return
        if (fragment.selectedPosition == -1) list.scrollToPosition(0)
    }
}
