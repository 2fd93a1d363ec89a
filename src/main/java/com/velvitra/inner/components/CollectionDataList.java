/*
 * Holds CollectionData items for a RecyclerView adapter and tells that adapter to redraw
 * everything whenever items are added; getSize and getItem read the list by index.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.CollectionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionDataList {
    private final List<CollectionData> items;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public final int getSize() {
        return this.items.size();
    }

    public final CollectionData getItem(int index) {
        return this.items.get(index);
    }

    /**
     * A null collection is ignored and leaves the adapter unnotified; otherwise the items are
     * appended and notifyDataSetChanged rebinds every row, even for an empty collection.
     */
    public final void addItems(Collection<CollectionData> data) {
        if (data != null) {
            this.items.addAll(data);
            this.adapter.notifyDataSetChanged();
        }

    }

    public CollectionDataList(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super();
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;
        this.items = new ArrayList<>();
    }
}
