/*
 * Reloads the space with the given id from the view model into the backing list and the adapter.
 * Unlike the similar consumers, an id without an index throws here.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.components.SpaceAdapter
import io.reactivex.functions.Consumer

class SpaceItemUpdateConsumer(val t: SpacesFragment) : Consumer<Long> {

    override fun accept(spaceId: Long) {
        val viewAdapter = (t.spacesList!!.adapter as SpaceAdapter)
        val viewData = t.viewModel.getSpaceById(spaceId)
        val index = t.idToPosition[spaceId]!!
        if (index < (t.currentPage + 1) * 20) {
            viewAdapter.addSpace(index, viewData!!)
        }
        t.spaces!!.set(index, viewData!!)
        viewAdapter.notifyItemChanged(index + 1)
    }
}
