/*
 * Keeps an append-only list of AdmireRecordData for a RecyclerView adapter. Records are read by
 * position and by count, and each non-null batch that is added makes the adapter redraw
 * everything; the adapter is fixed at construction and the list starts empty.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.AdmireRecordData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import g.f.b.Intrinsics;

public final class AdmireRecordHolder {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final List<AdmireRecordData> records;

    public final int getRecordCount() {
        return this.records.size();
    }

    public final AdmireRecordData getRecord(int position) {
        // A position outside 0 to getRecordCount() - 1 throws from ArrayList.
        return records.get(position);
    }

    public final void addRecords(Collection<AdmireRecordData> items) {
        // A null collection is ignored and the adapter is not notified.
        if(items != null) {
            this.records.addAll(items);
            this.adapter.notifyDataSetChanged();
        }

    }

    public AdmireRecordHolder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super();
        Intrinsics.b(adapter, "adapter");
        this.adapter = adapter;
        this.records = new ArrayList<>();
    }
}
