/*
 * Writes an updated space back into the spaces screen by finding its list index from the id, then
 * refreshing that row. Ids with no index are ignored.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.components.SpaceAdapter
import com.velvitra.inner.services.SpaceData
import io.reactivex.functions.Consumer

class SpaceDataUpdateConsumer(private val t: SpacesFragment) : Consumer<SpaceData> {

    override fun accept(space: SpaceData) {
        val viewAdapter = (t.spacesList!!.adapter as SpaceAdapter)
        val viewData = t.viewModel.getSpaceById(space.spaceId)
        val index = t.idToPosition[space.spaceId]
        index?.also {
            // Only loaded pages are in the adapter; for example, currentPage 1 covers indices 0 to
            // 39.
            if (it < (t.currentPage + 1) * 20) {
                viewAdapter.addSpace(it, viewData!!)
            }
            t.spaces!!.set(it, viewData!!)
            // Adapter rows sit one past list indices, so index 0 is row 1.
            viewAdapter.notifyItemChanged(it + 1)
        }
    }
}
