/*
 * Holds two lists of SearchSpace behind one adapter and exposes them as a single run of positions,
 * with the first list ahead of the second. Adding to either list, or clearing both, makes the
 * adapter redraw everything; null batches are ignored.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.SearchSpace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import g.f.b.Intrinsics;

public final class SearchSpaceHolder {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final List<SearchSpace> secondSpaces;
    private final List<SearchSpace> firstSpaces;

    // Positions cover the first list, then continue into the second one.
    public final SearchSpace getSearchSpace(int position) {
        // Example: with 3 first spaces, position 4 is not below 3, so it maps to index 1 of the
        // second list; positions past both lists throw from ArrayList.
        List<SearchSpace> spaces = position < this.firstSpaces.size()?this.firstSpaces:this.secondSpaces;
        if(position >= this.firstSpaces.size()) {
            position -= this.firstSpaces.size();
        }

        return spaces.get(position);
    }

    /**
     * Empties both lists and notifies the adapter even when they were already empty.
     */
    public final void clear() {
        this.secondSpaces.clear();
        this.firstSpaces.clear();
        this.adapter.notifyDataSetChanged();
    }

    public final void addFirst(Collection<SearchSpace> items) {
        if(items != null) {
            this.firstSpaces.addAll(items);
            this.adapter.notifyDataSetChanged();
        }

    }

    public final int getFirstCount() {
        return this.firstSpaces.size();
    }

    public final void addSecond(Collection<SearchSpace> items) {
        if(items != null) {
            this.secondSpaces.addAll(items);
            this.adapter.notifyDataSetChanged();
        }

    }

    public final int getSecondCount() {
        return this.secondSpaces.size();
    }

    public SearchSpaceHolder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super();
        Intrinsics.b(adapter, "adapter");
        this.adapter = adapter;
        this.secondSpaces = new ArrayList<>();
        this.firstSpaces = new ArrayList<>();
    }
}
