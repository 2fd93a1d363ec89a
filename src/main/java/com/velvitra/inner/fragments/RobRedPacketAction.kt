/*
 * Marks the selected inner's red packet as robbed and redraws its row. The packet comes from the
 * source inner when one exists, else from the inner itself. The adapter then receives the inner at
 * its index.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.RedPacketData

internal class RobRedPacketAction(private val fragment: InnerFragment) : () -> Unit {

    override fun invoke() {
        val adapter = fragment.getInnerListView()!!.adapter as InnerListAdapter
        val oldRedPacketData: RedPacketData
        val inner = fragment.getInnerListViewModel()!!.selectedInner!!
        oldRedPacketData = if (inner.sourceInner != null) {
            fragment.getInnerListViewModel()!!.selectedInner!!.sourceInner!!.redPacketData!!
        } else {
            fragment.getInnerListViewModel()!!.selectedInner!!.redPacketData!!
        }
        // The flag is set before updateInner so the redrawn row reflects it.
        oldRedPacketData.isRob = true
        adapter.updateInner(fragment.getInnerListViewModel()!!.selectedInner!!.index!!, fragment.getInnerListViewModel()!!.selectedInner!!)

        adapter.notifyItemChanged(fragment.getInnerListViewModel()!!.selectedInner!!.index!!)
    }
}
