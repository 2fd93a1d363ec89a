/*
 * Handles a stream of FrontResult values, each carrying a pair of an integer action code and
 * SpaceData, and acts on the owning InnerDetailNewFragment according to that code. Nothing happens
 * if the host activity is exiting or the result code is nonzero; otherwise the view model's load
 * state may be reset before the code is dispatched. Each branch reads the fragment's view model
 * and its state fields, such as the download index, the selected comment and forward mode. It then
 * sends a favor request, shows a toast or reply bar, consumes a red packet, starts a download, or
 * opens a profile screen.
 */
package com.velvitra.inner.fragments

import android.content.Intent
import android.widget.Toast
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.EventTracker
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class InnerDetailResultConsumer<T>(
    private val fragment: InnerDetailNewFragment
) : Consumer<FrontResult<Pair<Int, SpaceData>>> {

    override fun accept(frontResult: FrontResult<Pair<Int, SpaceData>>) {

        // The cast assumes the fragment sits in an InnerDetailNewActivity and throws otherwise; an
        // exiting activity skips all handling.
        if ((fragment.activity as InnerDetailNewActivity).isExiting())
            return

        // Only code 0 is acted on; any other code drops the result silently.
        if (frontResult.code != 0)
            return

        // The data!! throws on a successful result without data. This is true only for action 3
        // while nothing is favored yet: action 3 with hasFavored false leaves a -2 state as it is.
        val keepLoadState = frontResult.data!!.first == 3 && !fragment.viewModel.hasFavored()

        // 状态为 -2 时重置为 0（未收藏的收藏事件除外）
        if (fragment.viewModel.loadState() == -2 && !keepLoadState)
            fragment.viewModel.setLoadState(0)

        when (frontResult.data!!.first) {

            3 -> {

                // Read-only mode and an editable fragment both skip the tracking and the favor
                // request.
                if ((fragment.activity as InnerDetailNewActivity).isReadOnly()) return

                if (fragment.isEditable) return

                val params = LinkedHashMap<String, String>()
                params["favor"] = fragment.favorStatus.toString()
                EventTracker.instance.trackEvent(fragment.context!!, "do_favor_comment_innerDetail", params)
                fragment.viewModel.favorComment(fragment.favorCommentId, fragment.favorStatus)
                // Records on the fragment that a favor request was sent.
                fragment.hasRequestedFavor = true
            }

            4 -> {

                // Article data with status 2 shows the block tip and returns, so no reply bar
                // opens.
                if (fragment.viewModel.getInner()!!.articleData != null) {
                    if (fragment.viewModel.getInner()!!.articleData!!.status == 2) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            fragment.getString(R.string.article_detail_block_tip),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                if (fragment.selectedComment != null) {
                    fragment.bottomBar.showReplyTo(fragment.selectedComment!!)
                }
            }

            5 -> {

                // Type 1 takes the inner's red packet, or the source inner's in forward mode; type
                // 4 takes the current comment's; other types do nothing.
                when (fragment.viewModel.targetType()) {

                    1 -> {
                        if (fragment.isForwardMode)
                            fragment.redPacketShow.consumeRedPacket(fragment.viewModel.getInner()!!.sourceInner!!.redPacketData!!)
                        else
                            fragment.redPacketShow.consumeRedPacket(fragment.viewModel.getInner()!!.redPacketData!!)
                    }

                    4 ->
                        fragment.redPacketShow.consumeRedPacket(fragment.viewModel.currentComment()!!.redPacketData!!)
                }
            }

            6 -> {

                // In forward mode the file list comes from sourceInner. The file at downloadIndex
                // (for example index 2 is the third file) is marked downloadType 1 before its
                // download starts.
                if (fragment.isForwardMode) {
                    fragment.viewModel
                            .getInner()!!
                            .sourceInner!!
                            .files[fragment.state.downloadIndex]
                            .downloadType = 1

                    fragment.viewModel
                            .run {
                                downloadFile(getInner()!!.sourceInner!!.files[fragment.state.downloadIndex].url!!, fragment.state.downloadIndex)
                            }
                } else {
                    fragment.viewModel
                            .getInner()!!
                            .files[fragment.state.downloadIndex]
                            .downloadType = 1

                    fragment.viewModel
                            .run {
                                downloadFile(getInner()!!.files[fragment.state.downloadIndex].url!!, fragment.state.downloadIndex)
                            }
                }
                // Rebinds the file list after the download type change.
                fragment.bindFileListOf()
            }

            7 -> {
                // Admire extras are fixed; auto-push follows isRefreshable, and the member ids
                // come from memberData.
                Intent(fragment.activity, UserProfileActivity::class.java).run {
                    putExtra("hasMemberControl", false)
                    putExtra("hasAdmire", true)
                    putExtra("canAdmire", true)
                    putExtra("hasAdmireAutoPush", fragment.isRefreshable)
                    putExtra("spaceId", fragment.viewModel.memberData()!!.spaceId)
                    putExtra("userId", fragment.viewModel.memberData()!!.userId)
                    putExtra("innerId", fragment.viewModel.getInner()!!.id)
                    fragment.startActivity(this)
                }
            }

            9 -> {
                // Downloads the stored URL directly without marking any file entry; a null URL
                // throws.
                fragment.viewModel.downloadFile(fragment.state.downloadUrl!!, fragment.state.downloadIndex)
            }
        }
    }

}
