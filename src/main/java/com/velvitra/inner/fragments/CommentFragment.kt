package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.services.CommentFavourInfo
import com.velvitra.inner.services.CommentService
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.InnerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.support.v4.UI

/**
 * A comment on its own, in a bottom sheet: opened from a comment's link ("commentId") or from the
 * parent comment quoted in a reply ("parentId"). Built by CommentDetailLayout; its like is toggled
 * by handleClick, which first asks a reader outside the comment's space to join it.
 */
class CommentFragment : RxBottomSheetDialogFragment() {
    private var commentId = 0L
    private var topicId = 0L
    private var reply = false
    private var showInput = true
    private val presenter = CommentPresenter()
    private var commentData: CommentData? = null

    fun setCommentId(id: Long) { commentId = id }
    fun setParentId(id: Long) { commentId = id }
    fun setTopicId(id: Long) { topicId = id }
    fun setReply(isReply: Boolean) { reply = isReply }
    fun setShowInput(show: Boolean) { showInput = show }

    /** The comment shown, read from the local store. */
    fun getCommentData(): CommentData = commentData!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        commentData = CommentService.INSTANCE.getCommentByIdFromDb(commentId)
        if (commentData == null) {
            dismiss()
            return null
        }
        subscribe()
        return UI { CommentDetailLayout(this@CommentFragment).invoke(this) }.view
    }

    @SuppressLint("CheckResult")
    private fun subscribe() {
        SpaceService.INSTANCE.getSpaceDataByIdObservable().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(CommentInviteResultConsumer<Any>(this))
        CommentService.INSTANCE.favourCommentObservable().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe(CommentFavourConsumer(this))
    }

    /** The like tapped: toggled for a member of the space; anyone else is asked to join first. */
    fun handleClick() {
        val comment = commentData ?: return
        val userId = ApiPath.token?.userId
        if (userId != null && SpaceMemberService.INSTANCE.getMemberDataFromDb(topicId, userId) != null) {
            CommentService.INSTANCE.favour(comment.id, comment.favoured != true, false)
        } else {
            SpaceService.INSTANCE.getSpaceDataById(topicId, false)
        }
    }

    /** The answer to a like: the comment and the sheet show it. */
    internal fun onFavoured(info: CommentFavourInfo) {
        val comment = commentData ?: return
        if (info.id != comment.id) return
        comment.favoured = info.isFavour
        comment.favoursCount = (comment.favoursCount ?: 0) + if (info.isFavour) 1 else -1
        view?.findViewById<android.widget.TextView>(com.velvitra.xiner.R.id.comment_detail_favour_count)?.text =
                InnerUtils.formatCount(comment.favoursCount ?: 0)
    }

    companion object {
        @JvmStatic fun getPresenter(fragment: CommentFragment) = fragment.presenter
    }
}

/** The space a comment belongs to, while its reader is asked to join it. */
class CommentPresenter {
    var inviteCode = ""
    var title = ""

    /** Joins the space with its invitation code. */
    fun join() {
        SpaceMemberService.INSTANCE.joinSpaceFromInnerDetail(inviteCode, 0, false)
    }
}

internal class CommentFavourConsumer(private val fragment: CommentFragment) : Consumer<FrontResult<CommentFavourInfo>> {
    override fun accept(result: FrontResult<CommentFavourInfo>) {
        val info = result.data
        if (result.code == 0 && info != null) fragment.onFavoured(info)
        else InnerUtils.handleError(fragment.activity, result.code, null, null)
    }
}

/** The join alert: join, or not now. */
internal class InviteConfirmListener(private val consumer: CommentInviteResultConsumer<*>) : (org.jetbrains.anko.ya<*>) -> Unit {
    override fun invoke(builder: org.jetbrains.anko.ya<*>) {
        val fragment = consumer.fragment
        builder.b(fragment.getString(com.velvitra.xiner.R.string.confirm)) {
            CommentFragment.getPresenter(fragment).join()
            it.dismiss()
        }
        builder.a(fragment.getString(com.velvitra.xiner.R.string.cancel)) { it.dismiss() }
    }
}

/** The sheet's close button. */
internal class CloseCommentDetailHandler(unused: Any?, private val layout: CommentDetailLayout, private val receiver: Any?) :
        suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        layout.fragment.dismiss()
    }
}
