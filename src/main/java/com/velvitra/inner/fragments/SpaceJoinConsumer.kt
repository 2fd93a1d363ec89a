/*
 * Reacts to a space-join result for HotsFragment while MainActivity is resumed. On success it
 * announces the join once, then finishes the action that started the flow for the selected Inner.
 * On failure it passes the code and any returned space data to the space-limit error handler.
 */
package com.velvitra.inner.fragments

import android.widget.Toast
import com.velvitra.inner.activities.MainActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/**
 * The join's answer: what follows it is picked by the type code of the selected pair, which
 * started the fetch flow (1 and 8 favour the inner once joined).
 */
internal class SpaceJoinConsumer(private val fragment: HotsFragment) : Consumer<FrontResult<Pair<Int, SpaceData>>> {
    override fun accept(pairResult: FrontResult<Pair<Int, SpaceData>>) {

        if ((fragment.activity as MainActivity).isPaused())
            return

        if (pairResult.code == 0) {

            // isJoined limits the joined-space toast to the first successful result; later results
            // skip straight to the follow-up action.
            if (!fragment.isJoined) {
                val message = String.format(fragment.getString(R.string.inner_detail_joined_space), (fragment.selectInner.second as Inner).spaceName)

                val toast = Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT)
                toast.show()

                fragment.isJoined = true
            }

            when (fragment.selectInner.first) {

                1, 8 -> {
                    fragment.favourInner(fragment.selectInner.second as Inner, true)
                }
                // Type 5 reads the red packet from the view model's selected Inner, or from that
                // Inner's source Inner when one is set.
                5 -> {
                    if ((fragment.viewModel.getSelectedInner()!!.sourceInner == null)) {
                        fragment.redPacketShow.consumeRedPacket(fragment.viewModel.getSelectedInner()!!.redPacketData!!)
                    }
                    else {
                        fragment.redPacketShow.consumeRedPacket(fragment.viewModel.getSelectedInner()!!.sourceInner!!.redPacketData!!)
                    }
                }
                // Type 6 selects the first file of the source Inner if present, else of the Inner
                // itself, so that file list must hold at least one FileData.
                6 -> {
                    if ((fragment.selectInner.second as Inner).sourceInner != null)
                        fragment.viewModel.setSelectedFile((fragment.selectInner.second as Inner).sourceInner!!.files[0] as FileData)
                    else
                        fragment.viewModel.setSelectedFile((fragment.selectInner.second as Inner).files[0] as FileData)
                }
            }
        }
        else {
            InnerUtils.handleSpaceLimitedError(fragment.activity!!, pairResult.code, null, null, pairResult.data?.second)
        }
    }
}
