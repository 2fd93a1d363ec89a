/*
 * Consumes pairs of an Inner and a flag. When the flag is true, it puts the updated Inner into the
 * sticky list's adapter at the Inner's own index and redraws that row.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.Inner
import io.reactivex.functions.Consumer

internal class StickyListUpdater(val activity: StickyInnerActivity) : Consumer<Pair<Inner, Boolean>> {

    override fun accept(pair: Pair<Inner, Boolean>) {

        // Throws if recyclerView is null or its adapter is not an InnerListAdapter.
        val supportedAdapter = (activity.recyclerView!!.adapter as InnerListAdapter)
        if (pair.second) {
            val targetIndex = pair.first.index
            // A null or -1 index is skipped; otherwise only that row is replaced and redrawn.
            if (targetIndex != null && targetIndex != -1) {
                supportedAdapter.updateInner(pair.first.index!!, pair.first)
                supportedAdapter.notifyItemChanged(pair.first.index!!)
            }
        }
    }
}
