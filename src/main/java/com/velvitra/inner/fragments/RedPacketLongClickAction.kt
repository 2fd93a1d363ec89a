/*
 * Stores the row's position on the fragment, then hands the red packet's id and rob flag to a new
 * FavourChangeAction; an inner without red packet data does nothing.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

/** Opens the detail of the inner's red packet. */
internal class RedPacketLongClickAction(private val fragment: HotsFragment, private val position: Int,
                                        private val inner: Inner) : () -> Unit {
    override fun invoke() {
        val redPacket = inner.redPacketData ?: return
        fragment.currentPosition = position
        FavourChangeAction(fragment).invoke(redPacket.id, redPacket.isRob)
    }
}
