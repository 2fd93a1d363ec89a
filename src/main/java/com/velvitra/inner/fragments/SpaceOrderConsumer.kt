package com.velvitra.inner.fragments

import com.velvitra.inner.components.SpaceAdapter
import com.velvitra.inner.services.SpaceData
import io.reactivex.functions.Consumer

/**
 * A space's stick state was turned over. A stuck space moves to the top of the loaded rows; one
 * that is no longer stuck goes back to its place in the order the server gives, so the list
 * reloads.
 */
class SpaceOrderConsumer(private val t: SpacesFragment) : Consumer<SpaceData> {

    override fun accept(space: SpaceData) {
        if (t.idToPosition[space.spaceId] == null) return
        if (space.isStick != true) {
            t.setRefreshing(true)
            return
        }
        t.replaceSpace(space.spaceId, space, false)
        val adapter = t.spacesList!!.adapter as SpaceAdapter
        adapter.clearSpaces()
        for (page in 0..t.currentPage) {
            adapter.setSpaces(t.paginate(t.spaces!!, page, 20))
        }
        adapter.notifyDataSetChanged()
    }
}
