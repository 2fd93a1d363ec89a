package com.velvitra.inner.components

import android.support.v7.widget.GridLayoutManager

/** In the grid of collections a card takes one column, and the footer row the whole width. */
class CollectionSpanSizeLookup(private val adapter: CollectionAdapter, private val manager: GridLayoutManager) :
        GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 2) manager.spanCount else 1
}
