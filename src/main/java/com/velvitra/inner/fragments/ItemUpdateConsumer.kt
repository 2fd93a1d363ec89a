/*
 * Writes an updated Inner into the hot list's adapter at the Inner's own index when the pair's
 * flag is false. Updates with a true flag, or that arrive while MainActivity is paused, are
 * dropped.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.MainActivity
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.Inner
import io.reactivex.functions.Consumer

internal class ItemUpdateConsumer(private val fragment: HotsFragment) : Consumer<Pair<Inner, Boolean>> {
    override fun accept(pair: Pair<Inner, Boolean>) {
        if ((fragment.activity as MainActivity).isPaused())
            return

        // Without an attached adapter there is no row to update, so the update is dropped.
        val adapter = fragment.recyclerView!!.adapter ?: return

        val listAdapter = adapter as InnerListAdapter

        if (!pair.second) {
            if (pair.first.index != null && pair.first.index == -1) {

            }
            else {
                listAdapter.updateInner(pair.first.index!!, pair.first)
                listAdapter.notifyItemChanged(pair.first.index!!)

                // The row is replaced and redrawn, then the list is loaded again.
                fragment.refreshInners()
            }
        }
    }
}
