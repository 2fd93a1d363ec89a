/*
 * Keeps the search results for a RecyclerView adapter in an ordered list. Every change to the list
 * tells the adapter to redraw, and reads go straight to the list.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.SearchInner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchResultList {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final List<SearchInner> items;

    public SearchResultList(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        this.items = new ArrayList<>();
    }

    public final SearchInner getItem(int position) {
        // A position outside zero to getCount() minus one throws IndexOutOfBoundsException.
        return items.get(position);
    }

    public final int getCount() {
        return items.size();
    }

    public final void clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public final void addItems(Collection<SearchInner> list) {
        // A null collection is ignored and causes no redraw. Otherwise items are appended in
        // order, and duplicates are kept.
        if (list != null) {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
