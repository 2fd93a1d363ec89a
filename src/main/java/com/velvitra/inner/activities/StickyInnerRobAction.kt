/*
 * Marks the red packet of the selected inner as robbed and refreshes that row in the sticky list.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.components.InnerListAdapter

class StickyInnerRobAction(private val activity: StickyInnerActivity) : () -> Unit {
    override operator fun invoke() {
        val adapter = activity.recyclerView!!.adapter as InnerListAdapter
        // A shared inner carries the red packet on its source inner.
        if (activity.spaceFragment!!.selectedInner!!.sourceInner != null) {
            activity.spaceFragment!!.selectedInner!!.sourceInner!!.redPacketData!!.isRob = true
        } else {
            activity.spaceFragment!!.selectedInner!!.redPacketData!!.isRob = true
        }
        // The changed object is passed to updateInner at selectedInner.index before
        // notifyItemChanged rebinds the same position. Every !! throws if the fragment, selection,
        // index or red packet is absent.
        adapter.updateInner(activity.spaceFragment!!.selectedInner!!.index!!, activity.spaceFragment!!.selectedInner!!)
        adapter.notifyItemChanged(activity.spaceFragment!!.selectedInner!!.index!!)
    }
}
