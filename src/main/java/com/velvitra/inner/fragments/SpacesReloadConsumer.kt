package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/**
 * The load-failed row was tapped: the spaces load again, with the refresh circle showing.
 */
class SpacesReloadConsumer(private val t: SpacesFragment) : Consumer<Any> {

    override fun accept(o: Any) {
        t.setRefreshing(true)
    }
}
