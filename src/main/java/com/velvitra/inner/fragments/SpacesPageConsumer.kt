package com.velvitra.inner.fragments

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/**
 * Follows the load state; the refresh circles stop when a load ends.
 */
class SpacesPageConsumer(private val t: SpacesFragment) : Consumer<Boolean> {

    override fun accept(loading: Boolean) {
        t.loading = loading
        if (!loading) {
            t.setRefreshing(false)
            (t.view?.findViewById<View>(R.id.spaces_empty_refresh) as? SwipeRefreshLayout)?.isRefreshing = false
        }
    }
}
