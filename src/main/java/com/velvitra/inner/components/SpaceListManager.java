/*
 * Owns the list of SpaceData shown by a RecyclerView adapter and keeps the adapter informed when
 * the list changes. clearSpaces and addSpaces trigger a full refresh, and removeSpace reports one
 * removed row. setSpace changes the list without notifying the adapter.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.SpaceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SpaceListManager {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final List<SpaceData> spaces;

    public final SpaceData getSpace(int i) {
        return this.spaces.get(i);
    }

    public SpaceListManager(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        this.spaces = new ArrayList<>();
    }

    public final void clearSpaces() {
        this.spaces.clear();
        this.adapter.notifyDataSetChanged();
    }

    public final void setSpace(int i, SpaceData spaceData) {
        // An index at or past the end is ignored without error, and the adapter is not notified in
        // either case.
        if (i < this.spaces.size()) {
            this.spaces.set(i, spaceData);
        }
    }

    public final void addSpaces(Collection<SpaceData> collection) {
        // A null collection is a no-op and triggers no refresh.
        if (collection != null) {
            this.spaces.addAll(collection);
            this.adapter.notifyDataSetChanged();
        }
    }

    public final int getSpaceCount() {
        return this.spaces.size();
    }

    public final void removeSpace(int i) {
        // An out-of-range i throws here, before any notification. The adapter is then told about
        // position i+1, one past the list index.
        this.spaces.remove(i);
        this.adapter.notifyItemRemoved(i + 1);
    }
}
