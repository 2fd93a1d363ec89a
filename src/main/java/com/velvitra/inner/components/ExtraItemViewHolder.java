/*
 * A RecyclerView holder that looks up the sticky, banner and empty sections of an item view once,
 * at construction, and keeps them for the getters.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.xiner.R;

public final class ExtraItemViewHolder extends RecyclerView.ViewHolder {
    private final LinearLayout stickyLayout;
    private final RelativeLayout bannerLayout;
    private final LinearLayout emptyLayout;

    public ExtraItemViewHolder(View view) {
        super(view);
        View stickyView = view.findViewById(R.id.inner_extra_item_sticky);
        // Each section is null when its id is missing or the found view is not the expected layout
        // class, so callers of the getters must handle null.
        this.stickyLayout = stickyView instanceof LinearLayout ? (LinearLayout) stickyView : null;
        View bannerView = view.findViewById(R.id.inner_extra_item_banner);
        this.bannerLayout = bannerView instanceof RelativeLayout ? (RelativeLayout) bannerView : null;
        View emptyView = view.findViewById(R.id.inner_extra_item_empty);
        this.emptyLayout = emptyView instanceof LinearLayout ? (LinearLayout) emptyView : null;
    }

    public final RelativeLayout getBannerLayout() {
        return this.bannerLayout;
    }

    public final LinearLayout getEmptyLayout() {
        return this.emptyLayout;
    }

    public final LinearLayout getStickyLayout() {
        return this.stickyLayout;
    }
}
