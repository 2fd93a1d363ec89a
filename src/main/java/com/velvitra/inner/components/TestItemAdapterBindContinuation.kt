/*
 * Fetches the adapter's jump-to-detail function through getJumpToDetail and calls it with the
 * holder and the item.
 */
package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView

fun TestItemAdapterBindContinuation(adapter: SpaceCardAdapter, holder: RecyclerView.ViewHolder, item: SpaceInfo) {
    SpaceCardAdapter.getJumpToDetail(adapter)(holder,item)
}
