/*
 * Backs a RecyclerView adapter with two lists that share one position range: system messages come
 * first and load items follow them. Message methods take positions directly, while load item
 * methods subtract the message count. Each add tells the adapter to redraw everything.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.SysMessageData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import g.f.b.Intrinsics;

public final class MessageListHolder {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final List<SysMessageData> messages;
    private final List<LoadItem> loadItems;

    public final int getLoadItemCount() {
        return this.loadItems.size();
    }

    // Load items are positioned after all messages.
    public final LoadItem getLoadItem(int position) {
        // Example: with 5 messages, position 6 reads load item index 1; a position below the
        // message count gives a negative index and ArrayList throws.
        return this.loadItems.get(position - this.getMessageCount());
    }

    public final void setLoadItem(int position, LoadItem loadItem) {
        Intrinsics.b(loadItem, "loadItem");
        // Unlike the add methods, replacing a load item does not notify the adapter.
        this.loadItems.set(position - this.getMessageCount(), loadItem);
    }

    public final void addLoadItems(Collection<LoadItem> items) {
        if(items != null) {
            this.loadItems.addAll(items);
            this.adapter.notifyDataSetChanged();
        }

    }

    public final int getMessageCount() {
        return this.messages.size();
    }

    public final SysMessageData getMessage(int position) {
        return this.messages.get(position);
    }

    public final void addMessages(Collection<SysMessageData> items) {
        if(items != null) {
            this.messages.addAll(items);
            this.adapter.notifyDataSetChanged();
        }

    }

    /** Replaces the messages with the given ones. */
    public final void setMessages(Collection<SysMessageData> items) {
        this.messages.clear();
        // A null collection still clears the list, so the adapter is told here; otherwise
        // addMessages notifies once after adding.
        if(items == null) {
            this.adapter.notifyDataSetChanged();
        }
        addMessages(items);
    }

    public MessageListHolder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super();
        Intrinsics.b(adapter, "adapter");
        this.adapter = adapter;
        this.messages = new ArrayList<>();
        this.loadItems = new ArrayList<>();
    }
}
