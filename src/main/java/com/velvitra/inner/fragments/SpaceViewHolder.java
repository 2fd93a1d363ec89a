package com.velvitra.inner.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitra.xiner.R;

/**
 * Holds a SpaceChooseAdapter row built by SpaceItemLayoutFactory: cover, title, the check mark
 * layer over the cover and the choose icon.
 */
final class SpaceViewHolder extends RecyclerView.ViewHolder {
    private final ImageView coverView;
    private final TextView titleView;
    private final View checkView;
    private final ImageView iconView;

    SpaceViewHolder(View view) {
        super(view);
        this.coverView = view.findViewById(R.id.space_choose_cover);
        this.titleView = view.findViewById(R.id.space_choose_title);
        this.checkView = view.findViewById(R.id.space_choose_check);
        this.iconView = view.findViewById(R.id.space_choose_icon);
    }

    public final ImageView getCoverView() {
        return this.coverView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final View getCheckView() {
        return this.checkView;
    }

    public final ImageView getIconView() {
        return this.iconView;
    }
}
