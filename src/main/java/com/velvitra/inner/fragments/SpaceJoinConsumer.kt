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
 * The first value of the pair uses the same type codes as the selected pair in the fetch flow.
 */
internal class SpaceJoinConsumer(private val fragment: HotsFragment) : Consumer<FrontResult<Pair<Int, SpaceData>>> {
    override fun accept(pairResult: FrontResult<Pair<Int, SpaceData>>) {

        if ((fragment.activity as MainActivity).isPaused())
            return

        if (pairResult.code == 0) {

            // The joined toast and flag are applied once; later successes skip them.
            if (!fragment.isJoined()) {
                val message = String.format(fragment.getString(R.string.inner_detail_joined_space), (fragment.getSelectedPair().second as Inner).spaceName)

                val toast = Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT)
                toast.show()

                fragment.setJoined(true)
            }

            // Type 5 takes the red packet from sourceInner when one is present, else from the
            // selected inner itself.
            when (pairResult.data!!.first) {

                1, 8 -> {
                    fragment.joinSpace(fragment.getSelectedPair().second as Inner, fragment.getCurrentPosition())
                }
                5 -> {
                    if ((fragment.getViewModel().getSelectedInner()!!.sourceInner == null)) {
                        fragment.getRedPacketPanel().consumeRedPacket(fragment.getViewModel().getSelectedInner()!!.redPacketData!!)
                    }
                    else {
                        fragment.getRedPacketPanel().consumeRedPacket(fragment.getViewModel().getSelectedInner()!!.sourceInner!!.redPacketData!!)
                    }
                }
                // Type 6 picks the first file, so the chosen files list must be non-empty or the
                // index throws.
                6 -> {
                    if ((fragment.getSelectedPair().second as Inner).sourceInner != null)
                        fragment.getViewModel().setSelectedFile((fragment.getSelectedPair().second as Inner).sourceInner!!.files[0] as FileData)
                    else
                        fragment.getViewModel().setSelectedFile((fragment.getSelectedPair().second as Inner).files[0] as FileData)
                }
            }
        }
        else {
            // The space data, when present, is passed along with the code to the limited-error
            // handler.
            InnerUtils.handleSpaceLimitedError(fragment.activity!!, pairResult.code, null, null, pairResult.data?.second)
        }
    }
}
