package com.velvitra.inner.fragments

import com.velvitra.inner.components.InnerListAdapter

internal class LoadMoreAction(val fragment: HotsFragment): () -> Unit {
    override fun invoke() {
        // Fewer than 15 items in the last page: nothing more to load
        if (fragment.viewModel.innerType < 15) {
            (fragment.recyclerView!!.adapter as InnerListAdapter).loadMoreState!!.setFooterState(2)
        } else {
            // The flag is set before loadMore() so repeated triggers while loading start no second
            // request.
            if (!fragment.loadingMore) {
                fragment.loadingMore = true
                fragment.loadNextPage()
            }
        }
    }
}
