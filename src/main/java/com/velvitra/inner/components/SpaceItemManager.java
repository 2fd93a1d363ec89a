package com.velvitra.inner.components;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The space cards of a SpaceCardAdapter, in the order they were added; adding tells the adapter.
 */
final class SpaceItemManager {
    private final SpaceCardAdapter adapter;
    private final List<SpaceInfo> items = new ArrayList<>();

    SpaceItemManager(SpaceCardAdapter adapter) {
        this.adapter = adapter;
    }

    public final void addAll(Collection<SpaceInfo> spaceInfos) {
        int start = items.size();
        items.addAll(spaceInfos);
        adapter.notifyItemRangeInserted(start, spaceInfos.size());
    }

    public final int getCount() {
        return items.size();
    }

    public final SpaceInfo getItem(int position) {
        return items.get(position);
    }
}
