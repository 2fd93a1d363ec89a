package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

/** An inner's image was held: the inner becomes the selected one, and its red packet shows. */
internal class InnerClickAction(private val fragment: HotsFragment) : (Inner) -> Unit {
    override fun invoke(inner: Inner) {
        fragment.viewModel.setSelectedInner(inner)
        if ((inner.sourceInner?.redPacketData ?: inner.redPacketData) != null) {
            fragment.openRedPacket(if (inner.sourceInner != null) 5 else 0, inner)
        }
    }
}
