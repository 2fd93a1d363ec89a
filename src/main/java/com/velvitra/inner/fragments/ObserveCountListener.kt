package com.velvitra.inner.fragments

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import com.velvitra.xiner.R

/** Posted once the view is laid out: the spinner shows while the first page and the banners load. */
internal class ObserveCountListener(private val fragment: HotsFragment) : Runnable {
    override fun run() {
        (fragment.view?.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout)?.isRefreshing = true
        fragment.viewModel.loadBannerList()
    }
}
