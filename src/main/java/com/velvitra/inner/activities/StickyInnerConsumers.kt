package com.velvitra.inner.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.Toast
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.EventTracker
import com.velvitra.inner.util.FileCache
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import java.io.File

// What the sticky inners screen does with InnerListViewModel's results.

/** The sticky inners of the space: the list is built from them and the spinner stops. */
class StickyInnersConsumer(private val activity: StickyInnerActivity) : Consumer<FrontResult<Pair<Long, List<Inner>>>> {
    override fun accept(result: FrontResult<Pair<Long, List<Inner>>>) {
        (activity.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout)?.isRefreshing = false
        if (result.code == 0) {
            activity.bindInnerList(result.data?.second ?: listOf(), true)
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}

/** The favour asked for by InnerToggleCallback: on success the row shows the new state. */
class InnerTopConsumer(private val activity: StickyInnerActivity, private val isSticky: Boolean, private val inner: Inner) :
    Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        if (result.code == 0) {
            val index = inner.index ?: -1
            val adapter = activity.recyclerView?.adapter as? InnerListAdapter ?: return
            if (index != -1) {
                adapter.updateInner(index, inner)
                adapter.notifyItemChanged(index)
            }
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}

/** A fetched attachment opens in another app; with none to open it a toast says so. */
class FileDataConsumer(private val activity: StickyInnerActivity) : Consumer<FileData> {
    override fun accept(fileData: FileData) {
        EventTracker.instance.trackEvent(activity, "open_attachment_innerList", mutableMapOf("attachmentType" to "file"))
        val file = File((FileCache.INSTANCE.getBasePath() + "/" + fileData.url).removePrefix("file://"))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (Build.VERSION.SDK_INT >= 24) StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        intent.setDataAndType(Uri.fromFile(file), InnerUtils.getMimeType(file))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(R.string.inner_detail_no_app_open_file), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * The result of an inner setting (2 deleted, 0 stuck on top, 4 stick cancelled): a toast, the
 * editor again for a deleted inner whose "edit again" was checked, and the sticky list reloaded.
 */
class ViewCountConsumer(private val activity: StickyInnerActivity) : Consumer<FrontResult<Int>> {
    override fun accept(result: FrontResult<Int>) {
        if (result.code != 0) {
            InnerUtils.handleError(activity, result.code, null, null)
            return
        }
        val message = when (result.data) {
            2 -> R.string.delete_success
            0 -> R.string.inner_list_stick_success
            4 -> R.string.inner_list_stick_cancel_success
            else -> R.string.setting_success
        }
        Toast.makeText(activity, activity.getString(message), Toast.LENGTH_SHORT).show()
        val viewModel = activity.spaceFragment
        if (result.data == 2 && viewModel.isLoading) {
            viewModel.isLoading = false
            val intent = Intent(activity, NewInnerActivity::class.java)
            intent.putExtra("spaceId", viewModel.getSpaceId())
            intent.putExtra("reeditInner", viewModel.getCurrentInner())
            activity.startActivityForResult(intent, 1)
        }
        viewModel.loadStickyInners()
    }
}

/** New red points while the sticky inners show: they are loaded again. */
class StickyRedPointConsumer(private val activity: StickyInnerActivity) : Consumer<Int> {
    override fun accept(count: Int) {
        if (count > 0) activity.spaceFragment.loadStickyInners()
    }
}
