/*
 * Runs when the inner search list asks for more rows, either marking the footer or requesting the
 * next page of inners.
 */
package com.velvitra.inner.fragments

import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvitra.inner.components.SearchInnerAdapter
import com.velvitra.xiner.R

internal class SearchInnerLoadMoreAction(private val fragment: SearchResultFragment) : Function0<Unit> {

    override fun invoke() {
        val recyclerView = fragment.rootView!!.findViewById<View>(R.id.search_inner_result_list) as? RecyclerView
        // Fewer than a full page of inners: nothing more to load
        if (fragment.searchHistory!!.innerCount < 10) {
            (recyclerView!!.adapter as SearchInnerAdapter).footerHolder!!.setFooterState(5)
        } else {
            // Example: innerCount 12 passes the check, so loadPage(2, innerPage) runs; with 7 only
            // the footer changes.
            fragment.searchHistory!!.loadPage(2, fragment.innerPage)
        }
    }
}
