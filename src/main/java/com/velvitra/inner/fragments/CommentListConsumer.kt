/*
 * Applies a loaded page of comments to the detail fragment. A reply is dropped when the activity
 * is exiting or when the id in the pair's first value differs from the current inner's id. On code
 * 0 the list is updated, and a pending focus request is cleared and RequestListFocusRunnable is
 * posted after 200 ms. Other codes go to handleError.
 */
package com.velvitra.inner.fragments

import android.os.Handler
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class CommentListConsumer(@JvmField val fragment: InnerDetailNewFragment): Consumer<FrontResult<Pair<Long, List<CommentData>>>> {

    override fun accept(result: FrontResult<Pair<Long, List<CommentData>>>) {
        val activity = fragment.activity as InnerDetailNewActivity
        if (!activity.isExiting() && result.data!!.first == fragment.viewModel.inner?.id) {
            if (result.code == 0) {
                val comments: List<CommentData> = result.data!!.second
                fragment.updateCommentListOf(comments)
                if (fragment.isFocusComment()) {
                    fragment.setFocusComment(false)
                    Handler().postDelayed(RequestListFocusRunnable(this), 200L)
                }
            } else {
                InnerUtils.handleError(fragment.activity!!, result.code, null, null)
            }
        }
    }
}
