package com.velvitra.inner.fragments

import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.velvitra.inner.activities.AdmireActivity
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.NewForwardInnerActivity
import com.velvitra.inner.activities.RedPacketActivity
import com.velvitra.inner.activities.SpaceDetailActivity
import com.velvitra.inner.activities.VideoDetailActivity
import com.velvitra.inner.activities.WebActivity
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.RedPacketService
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.TweetService
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.FileCache
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import kotlin.jvm.internal.Ref
import unnamed.AdmireDetailView

// The callbacks that InnerDetailNewFragment hands to its bottom bar, red packet panel, file lists,
// web bridges and detail views, and the runnables it posts.

/** Runs an Inner.Action on the inner shown once the reader is known (SpaceRequestAction). */
class NavigationAction(@JvmField val fragment: InnerDetailNewFragment, @JvmField val actionType: Int,
                       @JvmField val confirmed: Boolean) : () -> Unit {
    override fun invoke() {
        SpaceRequestAction(this).invoke()
    }
}

/** A file of the inner tapped: Inner.Action.DOWNLOAD for it. */
class FileIndexClickHandler(private val fragment: InnerDetailNewFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.state.downloadIndex = index
        InnerDetailNewFragment.handleNavigationFor(fragment, Inner.Action.DOWNLOAD, false)
    }
}

/** A downloaded file of the inner tapped: its cached copy opens in the app that handles its type. */
class FileDeleteHandler(private val fragment: InnerDetailNewFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val inner = fragment.viewModel.getInner() ?: return
        val files = if (fragment.isForwardMode) inner.sourceInner?.files ?: return else inner.files
        val file = File(FileCache.INSTANCE.basePath, files.getOrNull(index)?.url ?: return)
        fragment.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), InnerUtils.getMimeType(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}

/** Leaves the detail. */
class CloseClickHandler(private val fragment: InnerDetailNewFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}

/** Back, as the system back. */
class BackClickHandler(private val fragment: InnerDetailNewFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}

/** The inner's video tapped: it plays in the video screen. */
class VideoClickHandler(private val fragment: InnerDetailNewFragment) : (VideoData) -> Unit {
    override fun invoke(video: VideoData) {
        val inner = fragment.viewModel.getInner() ?: return
        fragment.startActivity(Intent(fragment.activity, VideoDetailActivity::class.java).putExtra("inner", inner))
    }
}

/** A video in an article tapped: it opens from its address. */
class VideoUrlHandler(private val fragment: InnerDetailNewFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.startActivity(Intent(fragment.activity, WebActivity::class.java).putExtra("url", url).putExtra("type", "detail"))
    }
}

/** Admiration of an article: Inner.Action.ADMIRE. */
class FavourChangedHandler(private val fragment: InnerDetailNewFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        InnerDetailNewFragment.handleNavigationFor(fragment, Inner.Action.ADMIRE, confirmed)
    }
}

/** The inner's space tapped: the space opens. */
class SpaceClickHandler(private val fragment: InnerDetailNewFragment) : (Long?) -> Unit {
    override fun invoke(spaceId: Long?) {
        val id = spaceId ?: fragment.viewModel.getInner()?.spaceId ?: return
        val joined = fragment.viewModel.findJoinedSpace(id) != null
        fragment.startActivity(Intent(fragment.activity, SpaceDetailActivity::class.java).putExtra("spaceId", id).putExtra("isJoined", joined))
    }
}

/** A red packet's detail: the red packet screen. */
class LikeChangedHandler(private val fragment: InnerDetailNewFragment) : (Long, Boolean) -> Unit {
    override fun invoke(packetId: Long, inSameSpace: Boolean) {
        val inner = fragment.viewModel.getInner() ?: return
        fragment.startActivity(Intent(fragment.activity, RedPacketActivity::class.java)
                .putExtra("isInSameSpace", inSameSpace).putExtra("sourceInner", inner.sourceInner ?: inner)
                .putExtra("redPacketId", packetId))
    }
}

/** Fills the favour row with the avatars of those who favoured the inner. */
class LayoutClickHandler(private val fragment: InnerDetailNewFragment) : (LinearLayout) -> Unit {
    @android.annotation.SuppressLint("CheckResult")
    override fun invoke(layout: LinearLayout) {
        val inner = fragment.viewModel.getInner() ?: return
        TweetService.getFavoursData(inner.id, 10).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            if (result.code != 0) return@subscribe
            layout.removeAllViews()
            val size = (24 * layout.resources.displayMetrics.density).toInt()
            for (favour in result.data ?: mutableListOf()) {
                val avatar = CircleImageView(layout.context)
                layout.addView(avatar, LinearLayout.LayoutParams(size, size))
                InnerUtils.loadAvatarImage(avatar, favour.avatar)
            }
        }, { it.printStackTrace() })
    }
}

/**
 * The admiration row of an article (one that can be admired): the summary of its admirations,
 * whose tap opens the admiration list; bindEmptyLayout hides the empty-comment block under it
 * while the article has comments.
 */
class ChooseClickHandler(private val fragment: InnerDetailNewFragment) : (LinearLayout) -> Unit {
    @android.annotation.SuppressLint("CheckResult")
    override fun invoke(layout: LinearLayout) {
        val inner = fragment.viewModel.getInner() ?: return
        val activity = fragment.activity ?: return
        RedPacketService.INSTANCE.getAdmireSummaryObservable().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            val summary = result.data
            if (result.code != 0 || summary == null) return@subscribe
            layout.removeAllViews()
            layout.addView(AdmireDetailView.createAdmireDetailView(activity, summary) {
                AdmireActivity.start(activity, inner.spaceId, inner.id, fragment.viewModel.getCurrentSpaceMember()?.role ?: SpaceMemberData.Role.NORMAL)
            })
        }, { it.printStackTrace() })
        RedPacketService.INSTANCE.getAdmirationSummary(inner.id)
    }

    fun bindEmptyLayout(layout: LinearLayout?) {
        layout?.visibility = if ((fragment.viewModel.getInner()?.commentsCount ?: 0) == 0) View.VISIBLE else View.GONE
    }
}

/** The red packet panel's card: a packet with its status is shown (to open it), none hides the panel. */
class RedPacketOpenHandler(private val fragment: InnerDetailNewFragment) : (RedPacketData?, Int?, Boolean) -> Unit {
    override fun invoke(packet: RedPacketData?, status: Int?, show: Boolean) {
        if (packet != null && status != null && show) fragment.redPacketShow.showRedPacket(packet, status)
        else fragment.redPacketShow.hideRedPacket()
    }
}

/** A red packet's status changed: the inner again. */
class AudioChangedHandler(private val fragment: InnerDetailNewFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh(false)
    }
}

/** A red packet robbed: the inner and its comments again. */
class RedPacketActionHandler(private val fragment: InnerDetailNewFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh(true)
    }
}

/** Shows or hides the floating buttons (hidden while a comment is typed). */
class PlayStateHandler(private val fragment: InnerDetailNewFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.view?.findViewById<View>(R.id.inner_detail_choose_button_layout)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun onChanged(show: Boolean) = invoke(show)
}

/** Forward: the forward screen with the inner. */
class ForwardClickHandler(private val fragment: InnerDetailNewFragment) : () -> Unit {
    override fun invoke() {
        val inner = fragment.viewModel.getInner() ?: return
        fragment.startActivity(Intent(fragment.activity, NewForwardInnerActivity::class.java)
                .putExtra("inner", inner).putExtra("spaceId", inner.spaceId).putExtra("type", "inner"))
    }
}

/** A double tap on the inner favours it (never unfavours). */
class DoubleClickHandler(private val fragment: InnerDetailNewFragment) : () -> Unit {
    override fun invoke() {
        val inner = fragment.viewModel.getInner() ?: return
        if (inner.favoured == true) return
        inner.favoured = true
        inner.favoursCount = (inner.favoursCount ?: 0) + 1
        fragment.viewModel.favourInner(true)
    }
}

/** The floating button tapped (a short touch) opens the comment bar; a longer move drags it. */
class ChooseTouchListener(private val fragment: InnerDetailNewFragment, private val downX: Ref.FloatRef,
                          private val downY: Ref.FloatRef, private val dragStarted: Ref.BooleanRef,
                          private val upX: Ref.FloatRef, private val upY: Ref.FloatRef) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { downX.element = event.rawX; downY.element = event.rawY }
            MotionEvent.ACTION_UP -> {
                upX.element = event.rawX
                upY.element = event.rawY
                if (Math.abs(upX.element - downX.element) > 10 || Math.abs(upY.element - downY.element) > 10) {
                    dragStarted.element = false
                } else {
                    DelayedFocusAction(fragment, true).run()
                }
            }
            MotionEvent.ACTION_MOVE -> if (!dragStarted.element) {
                dragStarted.element = true
                v.alpha = 0f
                v.startDrag(ClipData.newPlainText("label", ""), View.DragShadowBuilder(v), null, 0)
            }
        }
        return true
    }
}

/** The first page of comments and the detail's content, once the list is bound. */
class DelayedOpenAction(private val fragment: InnerDetailNewFragment, private val fromArticleList: Boolean,
                        private val spaceName: String?, private val activity: InnerDetailNewActivity) : Runnable {
    override fun run() {
        if (activity.isExiting()) return
        if (spaceName != null) fragment.viewModel.setSpaceName(spaceName)
        if (fromArticleList) activity.headerLayout?.visibility = View.INVISIBLE
        if (fragment.viewModel.getInner() != null) DetailLoadTask(fragment).run()
        fragment.viewModel.loadComments()
    }
}

/** Opened to comment ("focusComment"), or the button tapped: the comment field takes the keyboard. */
class DelayedFocusAction(private val fragment: InnerDetailNewFragment, private val always: Boolean = false) : Runnable {
    override fun run() {
        if (!always && !fragment.isFocusComment()) return
        val edit = fragment.view?.findViewById<View>(R.id.inner_detail_edit) as? EditText ?: return
        edit.requestFocus()
        val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Opened at the comments ("isJumpComment"): the list scrolls to the first comment. */
internal class CommentJumpRunnable(private val task: DetailLoadTask) : Runnable {
    override fun run() {
        scrollToComments(task.fragment)
    }
}

/** The same for an article, once its page has its height. */
internal class JumpToCommentRunnable(private val runnable: WebViewHeightRunnable) : Runnable {
    override fun run() {
        scrollToComments(runnable.parent.fragment)
    }
}

private fun scrollToComments(fragment: InnerDetailNewFragment) {
    val list = fragment.view?.findViewById<View>(R.id.inner_detail_list) as? RecyclerView ?: return
    if ((list.adapter?.itemCount ?: 0) > 1) list.smoothScrollToPosition(1)
}

/** Join the space asked about: with its invitation code. */
internal class AlertConfirmAction(private val builder: ShareDialogBuilder) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        val code = builder.resultRef.element as? String ?: return
        SpaceMemberService.INSTANCE.joinSpaceFromInnerDetail(code, 0, false)
        dialog.dismiss()
    }
}

/** Not now. */
object AlertCancelAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
