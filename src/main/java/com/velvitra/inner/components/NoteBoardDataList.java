/*
 * Backing list for a RecyclerView adapter of NoteBoardData. The adapter reads its count and items
 * from here, while addAll, appendItem and prependItem change the list and then call
 * notifyDataSetChanged on that adapter.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.NoteBoardData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NoteBoardDataList {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private List<NoteBoardData> items;


    public NoteBoardDataList(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        this.items = (List) (new ArrayList());
    }

    public final NoteBoardData getItem(int position) {
        return (NoteBoardData) this.items.get(position);
    }

    public final int getCount() {
        return this.items.size();
    }

    /**
     * An index at or past the end is silently ignored; a replacement made here does not call
     * notifyDataSetChanged.
     */
    public final void setItem(int position, NoteBoardData noteBoardData) {
        if (position >= this.items.size()) {
            return;
        }
        this.items.set(position, noteBoardData);
    }

    public final void addAll(Collection<NoteBoardData> responses) {
        // A null collection leaves both the list and the adapter untouched.
        if (responses != null) {
            this.items.addAll(responses);
            this.adapter.notifyDataSetChanged();
        }

    }

    public final void appendItem(NoteBoardData result) {
        this.items.add(result);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Builds a new list with the new item first, so index 0 becomes the new entry and every older
     * entry shifts up by one.
     */
    public final void prependItem(NoteBoardData result) {
        List<NoteBoardData> newList = (List) (new ArrayList());
        newList.add(result);
        newList.addAll((Collection) this.items);
        this.items = (List) newList;
        this.adapter.notifyDataSetChanged();
    }
}
