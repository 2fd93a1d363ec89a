/*
 * Handles a load-more request: below sort order 15 it only sets the footer state, otherwise it
 * starts a load unless one is running.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.components.InnerListAdapter

class InnerLoadMoreAction(private val t: InnerFragment) : () -> Unit {

    override fun invoke() {
        if (t.getViewData()!!.sortOrder < 15) {
            (t.recyclerView!!.adapter as InnerListAdapter).loadMoreState!!.setFooterState(2)
        } else {
            if (!t.isLoadingData) {
                t.isLoadingData = true
                t.loadMoreData()
            }
        }
    }
}
