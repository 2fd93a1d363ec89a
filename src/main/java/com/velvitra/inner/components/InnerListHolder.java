/*
 * Backs a RecyclerView adapter with two independent lists, extra items and Inner records, which
 * are filled and read separately and cleared together. getItemCount reports only the extra items.
 * Every change except setInner notifies the adapter with notifyDataSetChanged.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.Inner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InnerListHolder {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final List<InnerExtraItem> items;
    private final List<Inner> inners;

    public final InnerExtraItem getItem(int position) {
        return this.items.get(position);
    }

    public final void clear() {
        this.inners.clear();
        this.items.clear();
        this.adapter.notifyDataSetChanged();
    }

    public final void setInner(int index, Inner inner) {
        Intrinsics.checkParameterIsNotNull(inner, "inner");
        // An index at or past the end is ignored without error, while a negative index still
        // throws from List.set. The adapter is not notified, so the change shows only on the next
        // rebind.
        if (index >= this.inners.size()) {
            return;
        }
        this.inners.set(index, inner);
    }

    public final void addItems(Collection<InnerExtraItem> dataList) {
        // A null collection is a no-op and sends no notification. An empty one still triggers
        // notifyDataSetChanged.
        if (dataList != null) {
            this.items.addAll(dataList);
            this.adapter.notifyDataSetChanged();
        }

    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final Inner getInner(int position) {
        return this.inners.get(position);
    }

    public final void addInners(Collection<Inner> dataList) {
        if (dataList != null) {
            this.inners.addAll(dataList);
            this.adapter.notifyDataSetChanged();
        }

    }

    public final int getInnerCount() {
        return this.inners.size();
    }

    public InnerListHolder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;
        this.items = (List)(new ArrayList());
        this.inners = (List)(new ArrayList());
    }
}
