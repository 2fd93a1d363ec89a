/*
 * Clears the new-tip flag on the space with the given id, then refreshes its row. Nothing happens
 * if the space or its index is unknown.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.components.SpaceAdapter
import io.reactivex.functions.Consumer

class SpaceInnerTipConsumer(val t: SpacesFragment) : Consumer<Long> {

    override fun accept(spaceId: Long) {
        val viewAdapter = (t.spacesList!!.adapter as SpaceAdapter)
        val viewData = t.viewModel.getSpaceById(spaceId)
        viewData?.let{
            it.hasNewInnerTip = false
            val index = t.idToPosition[spaceId]
            index?.let{
                // Only items on pages already loaded are held by the adapter (20 per page).
                if (it < (t.currentPage + 1) * 20) {
                    viewAdapter.addSpace(it, viewData)
                }
                // The backing list keeps the cleared flag even when the index lies past the loaded
                // pages.
                t.spaces!!.set(it, viewData)
                // Row is index + 1; for example, index 4 refreshes row 5.
                viewAdapter.notifyItemChanged(it + 1)
            }
        }
    }
}
