/*
 * Fills an inner-detail screen from the fragment's view model once the inner has loaded. Types 1
 * and 3 get a view from AdmireDetailView plus avatar, name and date in the activity header, and
 * may scroll to the comments later. Type 2 first needs the current space member; it rebuilds its
 * view and HTML only when the status, content or admiration flag changed. Every type then
 * refreshes the shared comment widgets, and a final space-display block overrides their
 * visibility.
 */
package com.velvitra.inner.fragments

import android.os.Handler
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.UserNameText
import com.velvitra.xiner.R
import unnamed.AdmireDetailView

/**
 * Holds only the fragment; each run reads everything fresh from the fragment's view model, so it
 * can be posted again safely after data changes.
 */
internal class DetailLoadTask(val fragment: InnerDetailNewFragment) : Runnable {

    override fun run() {
        val activity = this.fragment.activity as InnerDetailNewActivity
        val detailViewModel = this.fragment.viewModel
        // Precondition: the inner must already be loaded, or this throws before any view is
        // touched.
        val inner = detailViewModel.getInner()!!
        val type = inner.type
        // An article shows the reader's membership of its space: it waits until that is stored (UserInfoConsumer runs this again).
        if (type == 2 && detailViewModel.getCurrentSpaceMember() == null) return detailViewModel.loadSpaceMember()

        // Any type other than 1, 2 or 3 skips both branches and only gets the comment-count
        // updates below.
        if (type == 1 || type == 3) {
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_layout) as? LinearLayout)?.removeAllViews()
            // The last two flags come from the display type and space state. Display type 0 gives
            // (false, true), non-zero inside a space gives (true, false), and non-zero outside a
            // space gives (false, false).
            this.fragment.setContentView(AdmireDetailView.createDetailView(inner, this.fragment.activity!!, this.fragment.getShouldShowBottom(), this.fragment.onVideoClick, this.fragment.onFileIndexClick, this.fragment.onFileDeleteClick, this.fragment.onInnerAction::applySelectedInner, this.fragment.onSpaceClick, this.fragment.onLayoutClick, this.fragment.onDoubleClick, detailViewModel.getDisplayType() != 0 && detailViewModel.isInSpace(), detailViewModel.getDisplayType() == 0))
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_layout) as? LinearLayout)?.addView(this.fragment.getContentView())
            activity.setUserId(inner.userId)
            val avatarView = activity.avatarView!!
            InnerUtils.loadAvatarImage(avatarView, inner.avatar)
            InnerUtils.setUserName(
                activity.userNameLayout!!,
                UserNameText(
                    this.fragment.context!!,
                    0,
                    inner.userName,
                    14.0f,
                    InnerUtils.colorFromHex(""),
                    AppTypefaces.getDefaultTypeface(),
                    1,
                    TextUtils.TruncateAt.END,
                    null
                )
            )
            activity.dateText!!.text = inner.date

            // Shows the header, then hides the loading spinner, in the same pass as the content.
            activity.headerLayout!!.visibility = View.VISIBLE
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_loading_layout) as? RelativeLayout)?.visibility = View.GONE

            if (this.fragment.activity!!.intent.getBooleanExtra("isJumpComment", false)) {
                // Give image-heavy posts a little longer to lay out before jumping to the comments
                Handler().postDelayed(CommentJumpRunnable(this), (300 + 70 * InnerUtils.countGifs(inner.images)).toLong())
            }
        } else if (type == 2) {
            // Type 2 requires article data; a missing payload throws here.
            val detailApi = inner.articleData!!
            // The previous values are read before the updates below overwrite them, so the
            // comparison sees the last rendered state.
            val oldStatus = detailViewModel.getViewStatus()
            val oldContent = detailViewModel.getEditedContent()
            val oldAdmired = detailViewModel.isAdmired()

            // The article view is rebuilt unless it is already loaded with the same status, content and admiration
            if (!(this.fragment.isWebLoaded() && oldStatus == detailApi.status
                    && oldContent == detailApi.originalContent && oldAdmired == detailApi.admirationFlag)
            ) {
                // Storing the new values lets the next run skip the rebuild when nothing changed.
                detailViewModel.updateStatus(detailApi.status)
                detailViewModel.updateContent(detailApi.originalContent!!)
                detailViewModel.updateAdmiration(detailApi.admirationFlag)
                (this.fragment.view?.findViewById<View>(R.id.inner_detail_layout) as? LinearLayout)?.removeAllViews()

                val spaceMember = detailViewModel.getSpaceMember(inner.spaceId)
                val currentUserId = detailViewModel.getCurrentUserId()
                val articleUserId = detailApi.userId

                // && binds tighter than ||, so comments are disabled when a non-null current user
                // is the author, or when the member's role is 1. Nothing here enables them again.
                if (currentUserId != null && currentUserId == articleUserId || spaceMember?.role == 1) {
                    detailViewModel.setCommentsEnabled(false)
                }

                // getCurrentSpaceMember()!! cannot fail on this path, because the early return
                // above exits for type 2 while it is null.
                this.fragment.setContentView(unnamed.InnerDetailViewBuilder.createView(
                    detailApi,
                    this.fragment.activity!!,
                    inner,
                    this.fragment.getLanguage(),
                    this.fragment.isAdmired,
                    this.fragment.onFavourChanged,
                    detailViewModel.isEditable(),
                    this.fragment.getShouldShowBottom(),
                    detailViewModel.getCurrentSpaceMember()!!,
                    this.fragment.onLayoutClick,
                    this.fragment.onSpaceClick,
                    this.fragment.onChooseClick,
                    this.fragment.onDoubleClick,
                    detailViewModel.getDisplayType() != 0 && detailViewModel.isInSpace(),
                    detailViewModel.getSpace(inner.spaceId)?.introduction ?: "",
                    detailViewModel.getDisplayType() == 0
                ))
                (this.fragment.view?.findViewById<View>(R.id.inner_detail_layout) as? LinearLayout)?.addView(this.fragment.getContentView())

                activity.titleLayout!!.visibility = View.VISIBLE
                activity.titleText!!.text = detailApi.title
                // INVISIBLE keeps the header's space in the layout while the title row is shown
                // instead.
                activity.headerLayout!!.visibility = View.INVISIBLE

                // Status 2 hides the edit row and bottom bar and zeroes the margins of the whole
                // layout; any other status shows both bars.
                if (detailApi.status == 2) {
                    (this.fragment.view?.findViewById<View>(R.id.inner_detail_edit_layout) as? LinearLayout)?.visibility = View.GONE
                    (this.fragment.view?.findViewById<View>(R.id.inner_detail_whole_layout) as? RelativeLayout)?.let {
                        InnerUtils.setMargin(it, 0, 0, 0, 0) }
                    activity.bottomLayout!!.visibility = View.GONE
                } else {
                    (this.fragment.view?.findViewById<View>(R.id.inner_detail_edit_layout) as? LinearLayout)?.visibility = View.VISIBLE
                    activity.bottomLayout!!.visibility = View.VISIBLE
                }

                // The article body is loaded from content, which must be non-null, together with
                // its image list.
                this.fragment.loadHtmlContent(detailApi.content!!, detailApi.imageList)

                if (detailApi.status == 2) {
                    (this.fragment.view?.findViewById<View>(R.id.inner_detail_edit_layout) as? LinearLayout)?.visibility = View.GONE
                    (this.fragment.view?.findViewById<View>(R.id.inner_detail_whole_layout) as? RelativeLayout)?.let {
                        InnerUtils.setMargin(it, 0, 0, 0, 0) }
                    activity.bottomLayout!!.visibility = View.GONE
                } else {
                    (this.fragment.view?.findViewById<View>(R.id.inner_detail_edit_layout) as? LinearLayout)?.visibility = View.VISIBLE
                    activity.bottomLayout!!.visibility = View.VISIBLE
                }
            }

            // These two steps run even when the rebuild was skipped, so the empty-comment binding
            // and read count stay current.
            this.fragment.onChooseClick.bindEmptyLayout(this.fragment.getCommentEmptyLayout())
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_article_view_count) as? TextView)?.let {
                // The read count is appended straight after the localized label, for example label
                // + "42".
                it.text = this.fragment.getString(R.string.inner_detail_reads) + inner.viewCount.toString()
            }
        }
        (this.fragment.view?.findViewById<View>(R.id.inner_detail_layout) as? LinearLayout)?.let {
            this.fragment.bindDoubleClickFavour(it) }
        (this.fragment.view?.findViewById<View>(R.id.inner_detail_comment_tip_count) as? TextView)?.let {
            // commentsCount must be non-null whenever this badge view exists.
            it.text = InnerUtils.formatBadgeCount(detailViewModel.getInner()!!.commentsCount!!) }

        // A count of exactly 0 shows the empty-comments placeholder; any other value hides it.
        if (detailViewModel.getInner()!!.commentsCount == 0) {
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_empty_comment) as? LinearLayout)?.visibility = View.VISIBLE
        } else {
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_empty_comment) as? LinearLayout)?.visibility = View.GONE
        }

        // Runs last, so inside a space with a non-zero display type it overrides the placeholder
        // and edit-row visibility set earlier and shows the comment card with the space name.
        if (detailViewModel.getDisplayType() != 0 && detailViewModel.isInSpace()) {
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_empty_comment) as? LinearLayout)?.visibility = View.GONE
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_edit_layout) as? LinearLayout)?.visibility = View.GONE
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_view_comment) as? CardView)?.visibility = View.VISIBLE
            (this.fragment.view?.findViewById<View>(R.id.inner_detail_view_comment_space_name) as? TextView)?.let {
                it.text = detailViewModel.getSpaceName() }
        }
    }
}
