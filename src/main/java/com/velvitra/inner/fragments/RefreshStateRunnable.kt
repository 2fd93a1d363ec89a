package com.velvitra.inner.fragments

import android.support.v4.widget.SwipeRefreshLayout

/**
 * Shows or hides the refresh circle. Showing it from code starts a reload, since
 * SwipeRefreshLayout only calls its listener on a pull.
 */
class RefreshStateRunnable(private val fragment: SpacesFragment,
                           private val refreshLayout: SwipeRefreshLayout,
                           private val isRefreshing: Boolean) : Runnable {

    override fun run() {
        if (isRefreshing && refreshLayout.isRefreshing) return
        refreshLayout.isRefreshing = isRefreshing
        if (isRefreshing) {
            fragment.currentPage = 0
            fragment.viewModel.loadInners(true)
        }
    }
}
