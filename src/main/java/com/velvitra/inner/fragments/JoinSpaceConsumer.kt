/*
 * Handles the reply to a join-space request from the inner list screen and does nothing while the
 * InnerActivity is paused. On code 0 it toasts the joined space's title and hands a red packet to
 * the red packet panel. Other codes go to InnerUtils.handleSpaceLimitedError with the space data,
 * if any.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.toast

internal class JoinSpaceConsumer(private val fragment: InnerFragment) : Consumer<FrontResult<Pair<Int, SpaceData>>> {

    override fun accept(result: FrontResult<Pair<Int, SpaceData>>) {
        val activity = fragment.activity as InnerActivity
        if (!activity.isPaused) {
            if (result.code == 0) {
                fragment.requireActivity().toast(String.format(fragment.getString(R.string.inner_detail_joined_space),
                        result.data!!.second.title))
                // When the selected inner has a source inner, the packet comes from that source,
                // else from the selected inner itself; either must be non-null.
                if (fragment.getInnerListViewModel()!!.selectedInner!!.sourceInner == null) {
                    fragment.getRedPacketPanel().consumeRedPacket(fragment.getInnerListViewModel()!!.selectedInner!!.redPacketData!!)
                } else {
                    fragment.getRedPacketPanel().consumeRedPacket(fragment.getInnerListViewModel()!!.selectedInner!!.sourceInner!!.redPacketData!!)
                }
            } else {
                InnerUtils.handleSpaceLimitedError(fragment.activity!!, result.code, null, null, result.data?.second)
            }
        }
    }
}
