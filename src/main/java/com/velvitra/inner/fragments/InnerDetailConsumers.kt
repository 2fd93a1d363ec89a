package com.velvitra.inner.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.Toast
import com.velvitra.inner.activities.InnerDeletedActivity
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.CommentAdapter
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.services.CommentFavourInfo
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

// The comment handlers that InnerDetailNewFragment hands to its CommentAdapter, and the consumers
// of the presenter's streams that it subscribes in observeViewModel.

/** A comment tapped: reply to it (Inner.Action.REPLY goes through the space check first). */
class CommentLongClickHandler(private val fragment: InnerDetailNewFragment) : (CommentData, Int) -> Unit {
    override fun invoke(comment: CommentData, position: Int) {
        fragment.selectedComment = comment
        InnerDetailNewFragment.handleNavigationFor(fragment, Inner.Action.REPLY, false)
    }
}

/** A comment held: the reader's own can be deleted, any can be copied. */
class CommentClickHandler(private val fragment: InnerDetailNewFragment) : (CommentData) -> Unit {
    override fun invoke(comment: CommentData) {
        val activity = fragment.activity ?: return
        val own = comment.userId == fragment.viewModel.getCurrentUserId()
        val items = if (own) arrayOf(fragment.getString(R.string.copy), fragment.getString(R.string.delete))
                    else arrayOf(fragment.getString(R.string.copy))
        android.app.AlertDialog.Builder(activity).setItems(items) { _, which ->
            if (which == 0) {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("comment", comment.content ?: ""))
            } else {
                fragment.viewModel.deleteComment(comment.id)
            }
        }.show()
    }
}

/** A comment's like tapped: Inner.Action.FAVOUR_COMMENT, which InnerDetailResultConsumer sends. */
class CommentLikeHandler(private val fragment: InnerDetailNewFragment) : (Boolean, Long) -> Unit {
    override fun invoke(favour: Boolean, commentId: Long) {
        fragment.favorStatus = favour
        fragment.favorCommentId = commentId
        InnerDetailNewFragment.handleNavigationFor(fragment, Inner.Action.FAVOUR_COMMENT, false)
    }
}

/** A commenter's avatar or name tapped: their profile in the inner's space. */
class LongPressIdHandler(private val fragment: InnerDetailNewFragment) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        val inner = fragment.viewModel.getInner() ?: return
        val intent = Intent(fragment.activity, UserProfileActivity::class.java)
        intent.putExtra("spaceId", inner.spaceId)
        intent.putExtra("userId", userId)
        fragment.startActivity(intent)
    }
}

/** A comment's red packet tapped: Inner.Action.RED_PACKET for that comment. */
class CommentActionHandler(private val fragment: InnerDetailNewFragment) : (CommentData, Int) -> Unit {
    override fun invoke(comment: CommentData, position: Int) {
        fragment.viewModel.setTarget(4, comment)
        InnerDetailNewFragment.handleNavigationFor(fragment, Inner.Action.RED_PACKET, false)
    }
}

/** The comment list scrolled to its end: the next page. */
class ScrollEndHandler(private val fragment: InnerDetailNewFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadMoreComments()
    }
}

/** Pulled down: the inner and its comments again. */
class DetailRefreshListener(private val fragment: InnerDetailNewFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        fragment.viewModel.refresh(true)
        (fragment.view?.findViewById<View>(R.id.inner_detail_refresh) as? SwipeRefreshLayout)?.isRefreshing = false
    }
}

/** "View comments" tapped (display in a space): the comment list comes into view. */
class ViewCommentClickHandler(private val fragment: InnerDetailNewFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        fragment.getCommentList()?.visibility = View.VISIBLE
        fragment.getCommentList()?.smoothScrollToPosition(0)
    }
}

/** The inner loaded: shown, with its first page of comments. */
class AdEventConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<Inner>> {
    override fun accept(result: FrontResult<Inner>) {
        val activity = fragment.activity as? InnerDetailNewActivity ?: return
        if (activity.isExiting()) return
        if (result.code == 404) { // deleted: the screen that says so, as a message about it opens
            activity.startActivity(Intent(activity, InnerDeletedActivity::class.java).putExtra("type", if (fragment.viewModel.getInner()?.articleData != null) "article" else "inner"))
            activity.finish()
            return
        }
        if (result.code != 0) {
            InnerUtils.handleError(activity, result.code, null, null)
            return
        }
        val inner = result.data ?: return
        // The bus replays the last inner loaded, which may be another detail's: only the one shown, or asked for, is taken.
        val shown = fragment.viewModel.getInner()?.id ?: activity.intent.getLongExtra("innerId", 0L)
        if (shown != inner.id) return
        fragment.viewModel.setInner(inner)
        fragment.bottomBar.bindInner(inner)
        fragment.showInner()
    }
}

/** The space loaded: its status and the reader's place in it, then the inner. */
class AdClosedConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<SpaceData>> {
    override fun accept(result: FrontResult<SpaceData>) {
        val activity = fragment.activity ?: return
        val space = result.data
        if (result.code == 0 && space != null) {
            fragment.viewModel.setSpaceStatus(space.status)
            fragment.viewModel.setApplied(space.apply ?: false)
            fragment.viewModel.setSpaceName(space.title)
        }
        fragment.viewModel.loadInner(activity.intent.getLongExtra("innerId", 0L))
    }
}

/** The reader's membership loaded: a reader outside the space stays NO_JOIN. */
class UserInfoConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<SpaceMemberData>> {
    override fun accept(result: FrontResult<SpaceMemberData>) {
        if (result.code == 0 && result.data != null && fragment.viewModel.getSpaceStatus() == SpaceData.Status.NO_JOIN) {
            fragment.viewModel.setSpaceStatus(SpaceData.Status.NORMAL)
        }
        // An article waiting for the reader's membership is shown once it is stored.
        if (result.code == 0 && fragment.viewModel.getInner()?.type == 2 && fragment.viewModel.getCurrentSpaceMember() != null) DetailLoadTask(fragment).run()
    }
}

/** A comment liked or unliked: its heart and count in the list. */
class LikeLayoutConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<CommentFavourInfo>> {
    override fun accept(result: FrontResult<CommentFavourInfo>) {
        fragment.hasRequestedFavor = false
        val info = result.data
        if (result.code != 0 || info == null) {
            InnerUtils.handleError(fragment.activity, result.code, null, null)
            return
        }
        val adapter = fragment.getCommentList()?.adapter as? CommentAdapter ?: return
        val comment = adapter.comments.firstOrNull { it.id == info.id } ?: return
        if (comment.favoured != info.isFavour) {
            comment.favoured = info.isFavour
            comment.favoursCount = (comment.favoursCount ?: 0) + if (info.isFavour) 1 else -1
        }
        adapter.notifyDataSetChanged()
    }
}

/** An inner favoured elsewhere: this one is taken over when it is the one shown. */
class CollectConsumer(private val fragment: InnerDetailNewFragment) : Consumer<kotlin.Pair<Inner, Boolean>> {
    override fun accept(pair: kotlin.Pair<Inner, Boolean>) {
        val shown = fragment.viewModel.getInner() ?: return
        if (shown.id == pair.first.id) {
            shown.favoured = pair.first.favoured
            shown.favoursCount = pair.first.favoursCount
        }
    }
}

/** The inner shared or forwarded: its forward count. */
class ForwardConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<kotlin.Pair<Inner, Boolean>>> {
    override fun accept(result: FrontResult<kotlin.Pair<Inner, Boolean>>) {
        val shown = fragment.viewModel.getInner() ?: return
        val inner = result.data?.first ?: return
        if (result.code == 0 && shown.id == inner.id) shown.forwardCount = inner.forwardCount
    }
}

/** The answer to favouring the inner here: an error is shown, success already is. */
class CollectedConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        if (result.code != 0) InnerUtils.handleError(fragment.activity, result.code, null, null)
    }
}

/** A comment added to the inner shown: the first page again, with the new comment on it. */
class CommentAddedConsumer(private val fragment: InnerDetailNewFragment) : Consumer<kotlin.Pair<Inner, Boolean>> {
    override fun accept(pair: kotlin.Pair<Inner, Boolean>) {
        val shown = fragment.viewModel.getInner() ?: return
        if (shown.id != pair.first.id) return
        shown.commentsCount = pair.first.commentsCount
        fragment.viewModel.loadComments()
    }
}

/** The view count raised. */
class LikeAndForwardConsumer(private val fragment: InnerDetailNewFragment) : Consumer<kotlin.Pair<Inner, Boolean>> {
    override fun accept(pair: kotlin.Pair<Inner, Boolean>) {
        val shown = fragment.viewModel.getInner() ?: return
        if (shown.id == pair.first.id) shown.viewCount = pair.first.viewCount
    }
}

/** The comment bar focused or left: the body shade follows. */
class BodyShadeConsumer(private val fragment: InnerDetailNewFragment) : Consumer<Boolean> {
    override fun accept(focused: Boolean) {
        (fragment.activity as? InnerDetailNewActivity)?.setCommentFocused(focused)
    }
}

/** A file asked for: the file list shows its new state. */
class FileListConsumer(private val fragment: InnerDetailNewFragment) : Consumer<Int> {
    override fun accept(index: Int) {
        fragment.bindFileListOf()
    }
}

/** The inner's setting changed: a deleted inner closes its detail. */
class ForwardLayoutConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<Int>> {
    override fun accept(result: FrontResult<Int>) {
        if (result.code != 0) InnerUtils.handleError(fragment.activity, result.code, null, null)
        else if (result.data == Inner.SETTING_DELETE) fragment.activity?.finish()
        else fragment.viewModel.refresh(false)
    }
}

/** The inner's share id: an error is shown; the share screen takes the id itself. */
class AdmireCountConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        if (result.code != 0) InnerUtils.handleError(fragment.activity, result.code, null, null)
    }
}
