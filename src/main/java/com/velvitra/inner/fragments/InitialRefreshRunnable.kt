package com.velvitra.inner.fragments

import android.support.v4.widget.SwipeRefreshLayout

/**
 * The first load of the spaces page: the refresh circle shows while the spaces are fetched.
 */
class InitialRefreshRunnable(private val fragment: SpacesFragment,
                             private val refreshLayout: SwipeRefreshLayout) : Runnable {

    override fun run() {
        refreshLayout.isRefreshing = true
        fragment.currentPage = 0
        fragment.viewModel.loadInners(false)
    }
}
