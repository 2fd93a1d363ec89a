package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/**
 * The list was pulled down: the spaces load again from the first page.
 */
class SpacesPullRefreshConsumer(private val t: SpacesFragment) : Consumer<Any> {

    override fun accept(o: Any) {
        t.currentPage = 0
        t.viewModel.loadInners(true)
    }
}
