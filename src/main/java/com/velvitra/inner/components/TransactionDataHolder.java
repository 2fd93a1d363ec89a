/*
 * Keeps an append-only list of TransactionData for a RecyclerView adapter. Each non-null batch is
 * appended and followed by notifyDataSetChanged, even when empty. A null batch changes nothing.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.TransactionData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDataHolder {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final List<TransactionData> items;

    public final int getSize() {
        return this.items.size();
    }

    public final TransactionData getItem(int position) {
        return this.items.get(position);
    }

    public final void addItems(Collection<TransactionData> dataList) {
        if (dataList != null) {
            this.items.addAll(dataList);
            this.adapter.notifyDataSetChanged();
        }

    }

    public TransactionDataHolder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;
        this.items = (List)(new ArrayList());
    }
}
