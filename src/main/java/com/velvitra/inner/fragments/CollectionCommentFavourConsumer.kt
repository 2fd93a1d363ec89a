/*
 * Applies a like or unlike result to the loaded comments. On code 0 it finds each adapter comment
 * whose id matches the returned one, sets its like flag, moves its count by one, and redraws that
 * row. Any other code goes to the shared error handler.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.CollectionDetailAdapter
import com.velvitra.inner.services.CommentFavourInfo
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class CollectionCommentFavourConsumer(private val fragment: CollectionCommentsFragment) : Consumer<FrontResult<CommentFavourInfo>> {

    override fun accept(it: FrontResult<CommentFavourInfo>) {
        if (it.code == 0) {
            val commentList = this.fragment.commentList!!
            val adapter = commentList.adapter as CollectionDetailAdapter
            val commentListItems = adapter.comments
            val commentCount = commentListItems.size
            // The loop does not stop at the first match, so every comment with that id is updated.
            // For example, a likeCnt of 5 becomes 6 when isFavour is true and 4 when it is false.
            for (i in 0 until commentCount) {
                if (commentListItems[i].id == it.data!!.id) {
                    commentListItems[i].likeFlag = it.data!!.isFavour
                    commentListItems[i].likeCnt = if (it.data!!.isFavour) commentListItems[i].likeCnt + 1 else commentListItems[i].likeCnt - 1
                    adapter.replaceComment(i, commentListItems[i])
                    adapter.notifyItemChanged(i)
                }
            }
        }
        else {
            InnerUtils.handleError(this.fragment.activity!!, it.code, null, null)
        }
    }
}
