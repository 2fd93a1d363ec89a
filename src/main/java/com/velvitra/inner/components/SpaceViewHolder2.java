package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

/**
 * Holds the views of a SpaceCardAdapter card: the card, its cover, its top overlay and the space
 * name. The detail screen's shared-element animation looks the same ids up on its side.
 */
public final class SpaceViewHolder2 extends RecyclerView.ViewHolder {
    private final CardView cardView;
    private final ImageView cover;
    private final RelativeLayout contentLayout;
    private final TextView spaceName;

    public SpaceViewHolder2(RelativeLayout view) {
        super(view);
        View findViewById = view.findViewById(R.id.test_item_space);
        this.cardView = (CardView) (findViewById instanceof CardView ? findViewById : null);
        findViewById = view.findViewById(com.aliyun.player.R.id.titleDividerNoCustom);
        this.cover = (ImageView) (findViewById instanceof ImageView ? findViewById : null);
        findViewById = view.findViewById(R.id.test_item_space_top);
        this.contentLayout = (RelativeLayout) (findViewById instanceof RelativeLayout ? findViewById : null);
        findViewById = view.findViewById(R.id.test_item_space_name);
        this.spaceName = (TextView) (findViewById instanceof TextView ? findViewById : null);
    }

    public final CardView getCardView() {
        return this.cardView;
    }

    public final ImageView getCover() {
        return this.cover;
    }

    public final TextView getSpaceName() {
        return this.spaceName;
    }

    /** The card, the first of the shared elements. */
    public final View getContainerView() {
        return this.cardView;
    }

    public final RelativeLayout getContentLayout() {
        return this.contentLayout;
    }

    public final ImageView getImageView() {
        return this.cover;
    }

    public final TextView getTextView() {
        return this.spaceName;
    }
}
