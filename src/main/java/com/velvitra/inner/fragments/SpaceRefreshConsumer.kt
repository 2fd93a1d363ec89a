/*
 * Drops a space's row from the adapter when it lies on a loaded page, then passes the id to
 * replaceSpace with null and true. Ids with no index are ignored.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.components.SpaceAdapter
import io.reactivex.functions.Consumer

class SpaceRefreshConsumer(val t: SpacesFragment) : Consumer<Long> {

    override fun accept(spaceId: Long) {
        val viewAdapter = (t.spacesList!!.adapter as SpaceAdapter)
        val index = t.idToPosition[spaceId]
        index?.also {
            if (it < (t.currentPage + 1) * 20) {
                viewAdapter.removeSpace(it)
            }
            t.replaceSpace(spaceId, null, true)
        }
    }
}
