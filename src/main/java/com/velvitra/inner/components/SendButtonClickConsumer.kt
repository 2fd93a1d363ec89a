/*
 * Handles a send-button click for the detail comment box. It does nothing when title, commentBody,
 * redPacketInfo and the trimmed content are all empty. Otherwise, after the login check, it picks
 * one send path and disables the button.
 */
package com.velvitra.inner.components

import io.reactivex.functions.Consumer

class SendButtonClickConsumer(private val presenter:InnerDetailFragment): Consumer<Any> {
    override fun accept(v: Any) {
        val viewModel = presenter.viewModel
        if ((viewModel.title == null || viewModel.title == "")
                && (viewModel.commentBody == null || viewModel.commentBody == "")
                && viewModel.redPacketInfo == null
                && viewModel.content.trim() == "") return //没有内容时无响应
        if (presenter.checkOrJumpToLogin()) {
            // The order is title, then commentBody, then red packet, then plain text. For example,
            // a non-empty title sends an article comment even when text is also typed.
            if (viewModel.title != null && viewModel.title != "") { //文章评论

                viewModel.sendArticleComment(presenter.activity!!)
            } else if (viewModel.commentBody != null && viewModel.commentBody != "") {

                viewModel.sendBodyComment(presenter.activity!!)
            } else if (viewModel.redPacketInfo != null) { //红包评论

                presenter.sendRedEnvelope()
            } else { //普通评论

                presenter.sendComment()
            }
        }
        presenter.setButtonEnable(false)
    }
}
