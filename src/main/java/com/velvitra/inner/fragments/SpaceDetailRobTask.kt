/*
 * Marks the red packet of the repository's selected inner as robbed and redraws that row. The
 * packet is read from the source inner when there is one, and from the inner itself otherwise. The
 * adapter's entry at the selected index is then replaced and refreshed.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.RedPacketData

internal class SpaceDetailRobTask(private val fragment: SpaceDetailFragment) : Function0<Unit> {

    override fun invoke() {
        val adapter = fragment.innerList!!.adapter as InnerListAdapter
        val redPacketData: RedPacketData
        // A shared inner carries the red packet on its source inner
        if (fragment.repository!!.selectedInner!!.sourceInner != null) {
            redPacketData = fragment.repository!!.selectedInner!!.sourceInner!!.redPacketData!!
        } else {
            redPacketData = fragment.repository!!.selectedInner!!.redPacketData!!
        }
        // Every lookup here uses !!, so a missing list, repository, selection, packet or index
        // throws instead of skipping the update.
        redPacketData.isRob = true
        val index = fragment.repository!!.selectedInner!!.index!!
        adapter.updateInner(index, fragment.repository!!.selectedInner!!)
        adapter.notifyItemChanged(fragment.repository!!.selectedInner!!.index!!)
    }
}
