package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

/**
 * Opens the inner's red packet on the panel (checkAndRun lets only a logged-in user here). The
 * long-click action is what a held packet runs: it opens the red packet's detail.
 */
internal class RedPacketClickAction(private val fragment: HotsFragment, private val inner: Inner,
                                    private val longClickAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        val redPacket = inner.redPacketData ?: return
        fragment.viewModel.setSelectedInner(inner)
        fragment.actionHolder = com.velvitra.inner.components.ActionHolder(callback = longClickAction)
        fragment.redPacketShow.consumeRedPacket(redPacket)
    }
}
