/*
 * Handles one page of collection results for CollectionsFragment. On success, the first page
 * builds the adapter and later pages either append items or set the footer state. The returned
 * cursor is then stored for the next request. On failure with nothing loaded yet, the content
 * panel is swapped for the reload layout; otherwise the error goes to InnerUtils.handleError. Both
 * swipe-refresh spinners are stopped on every path.
 */
package com.velvitra.inner.fragments

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.LinearLayout
import com.horcrux.svg.R
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.CollectionAdapter
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R as XinerR
import io.reactivex.functions.Consumer

internal class CollectionsResultConsumer
constructor(private val fragment: CollectionsFragment) : Consumer<FrontResult<Pair<String, List<CollectionData>>>> {

    override fun accept(result: FrontResult<Pair<String, List<CollectionData>>>) {
        if(result.code == 0) {

            // pages == 0 marks the first page, so the adapter is created from this list instead of
            // appending to an existing one.
            if(fragment.pageState.pages == 0) {
                fragment.setupAdapter(result.data!!.second)
            } else {
                if(result.data!!.second.isNotEmpty()) {
                    fragment.showCollections(result.data!!.second)
                } else {
                    (fragment.recyclerView!!.adapter as CollectionAdapter).footerHolder?.setFooterState(5)
                }
            }

            // Set after both success branches, including an empty page, so the next request
            // continues from the cursor this response returned.
            fragment.pageState.nextCursor = result.data!!.first

        } else {
            // The reload layout only replaces the content when no page and no item has been
            // loaded, so a failure while paging never blanks a list already on screen.
            if(fragment.pageState.pages == 0 && fragment.pageState.loadedCount == 0) {
                (fragment.view?.findViewById<View>(R.id.contentPanel) as? LinearLayout)?.visibility = View.GONE
                (fragment.view?.findViewById<View>(XinerR.id.collection_list_reload_layout) as? LinearLayout)?.visibility = View.VISIBLE
            } else {
                val activity = fragment.activity!!
                InnerUtils.handleError(activity, result.code, null, null)
            }
        }

        (fragment.view?.findViewById<View>(XinerR.id.collection_refresh) as? SwipeRefreshLayout)?.isRefreshing = false
        (fragment.view?.findViewById<View>(XinerR.id.collection_empty_refresh) as? SwipeRefreshLayout)?.isRefreshing = false
    }

}
