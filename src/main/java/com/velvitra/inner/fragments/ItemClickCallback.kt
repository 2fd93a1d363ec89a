package com.velvitra.inner.fragments

import com.velvitra.inner.services.RedPacketData

/** The red packet panel shows the red packet in the given state, or hides when show is false. */
internal class ItemClickCallback(private val fragment: HotsFragment) : (RedPacketData?, Int?, Boolean) -> Unit {
    override fun invoke(redPacket: RedPacketData?, status: Int?, show: Boolean) {
        fragment.isRedPacketShown = show && redPacket != null
        if (redPacket != null && status != null && show) fragment.redPacketShow.showRedPacket(redPacket, status)
        else fragment.redPacketShow.hideRedPacket()
    }
}
