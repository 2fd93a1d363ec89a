package com.velvitra.inner.fragments

import com.velvitra.inner.services.SpaceData
import io.reactivex.functions.Consumer

/**
 * A space that the page does not list yet was fetched (joined or created): the list reloads.
 */
class SpaceChangeConsumer(private val t: SpacesFragment) : Consumer<SpaceData> {

    override fun accept(space: SpaceData) {
        if (space.status == SpaceData.Status.NO_JOIN) return
        t.setRefreshing(true)
    }
}
