/*
 * Holds the comment list that a RecyclerView adapter displays, and tells the adapter to redraw
 * after most changes. insertComment, addComments with a non-null collection, and replaceComments
 * all call notifyDataSetChanged; replaceComment does not.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;

import com.velvitra.inner.services.CommentData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CommentListHolder {
    private final List<CommentData> comments;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public CommentListHolder(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        this.comments = new ArrayList<CommentData>();
    }

    public final int getCount() {
        return this.comments.size();
    }

    public final CommentData getComment(int position) {
        return this.comments.get(position);
    }

    /**
     * position must lie within 0..size, or ArrayList throws IndexOutOfBoundsException.
     */
    public final void insertComment(int position, CommentData commentData) {
        this.comments.add(position, commentData);
        this.adapter.notifyDataSetChanged();
    }

    public final void addComments(Collection<CommentData> data) {
        if(data != null) {
            this.comments.addAll(data);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass the adapter
     * notification.
     */
    public final List<CommentData> getComments() {
        return this.comments;
    }

    // Replaces the comment in place without notifying the adapter.
    public final void replaceComment(int position, CommentData commentData) {
        // An index at or past the end is ignored, but a negative index still throws from set.
        if(position >= this.comments.size()) {
            return;
        }
        this.comments.set(position, commentData);
    }

    /**
     * The list is cleared even when data is null, so null empties the list and still notifies the
     * adapter.
     */
    public final void replaceComments(Collection<CommentData> data) {
        this.comments.clear();
        if(data != null) {
            this.comments.addAll(data);
        }
        this.adapter.notifyDataSetChanged();
    }
}
