/*
 * Keeps a caller-supplied list behind a grid and lets subclasses build each cell, while tracking
 * one position that can be hidden. moveItem reorders the shared list in place, records the
 * destination and the hide flag, then asks the grid to redraw. getView builds each cell through
 * createItemView and makes it invisible when it sits at the recorded position with the flag set.
 */
package com.velvitra.inner.components;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class DragGridAdapter<T> extends BaseAdapter {
    private boolean hideDragItem = false;
    /**
     * -1 matches no position, so nothing is hidden until moveItem runs.
     */
    private int hiddenPosition = -1;
    /**
     * Stored by reference, so moveItem reorders the caller's own list.
     */
    private final List<T> items;

    protected abstract View createItemView(int i, View view, ViewGroup viewGroup);

    public DragGridAdapter(List<T> list) {
        this.items = list;
    }

    public List<T> getItems() {
        return this.items;
    }

    /**
     * Example: items [A,B,C] with moveItem(0,2,true) removes A to give [B,C], inserts at 2 to give
     * [B,C,A], and hides position 2; out-of-range indexes throw from the list.
     */
    public void moveItem(int from, int to, boolean hide) {
        T remove = this.items.get(from);
        this.items.remove(from);
        this.items.add(to, remove);
        this.hiddenPosition = to;
        this.hideDragItem = hide;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an item's id changes whenever moveItem shifts it.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Log.i("DragGridAdapter", "-------------------------------");
        for (Object next : this.items) {
            Log.i("DragGridAdapter", next.toString());
        }
        View createItemView = createItemView(i, view, viewGroup);
        // Visibility 4 is View.INVISIBLE, which keeps the cell's space in the grid while hiding
        // it.
        if (i == this.hiddenPosition && this.hideDragItem) {
            createItemView.setVisibility(4);
        }
        return createItemView;
    }
}
