/*
 * Handles a comment-load result for the detail screen. It acts only while the
 * InnerDetailNewActivity isn't paused and the result's id matches the inner now shown. On code 0,
 * comments fill the list, or an empty list sets the header holder's footer state. Other codes go
 * to InnerUtils.handleError.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.CommentAdapter
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class CommentsLoadConsumer(private val fragment: InnerDetailNewFragment) : Consumer<FrontResult<Pair<Long, List<CommentData>>>> {

    override fun accept(result: FrontResult<Pair<Long, List<CommentData>>>) {
        val activity = fragment.activity as InnerDetailNewActivity
        if (!activity.isPaused) {
            // Data must be non-null even for error codes, because the id is read before the code
            // is checked.
            val innerId = result.data!!.first
            // Results for an inner other than the current one are dropped, so a late reply can't
            // overwrite the shown list.
            if (innerId == fragment.viewModel.inner?.id) {
                if (result.code == 0) {
                    fragment.setFocused(false)
                    val (_, comments) = result.data!!
                    if (comments.isNotEmpty()) {
                        fragment.updateCommentListOf(comments)
                    } else {
                        val adapter = fragment.getCommentList()!!.adapter as CommentAdapter
                        if (adapter.headerHolder != null) {
                            adapter.headerHolder!!.setFooterState(5)
                        }
                    }
                } else {
                    InnerUtils.handleError(fragment.activity!!, result.code, null, null)
                }
            }
        }
    }
}
