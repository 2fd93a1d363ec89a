/*
 * Looks up thirteen child views of one item view by id, once, at construction, and exposes each
 * through a getter. Every lookup is guarded by an instanceof check, so an id that is missing from
 * the layout, or that resolves to a view of another type, leaves its field null instead of
 * throwing ClassCastException. One holder class can therefore wrap layouts that contain only some
 * of these ids. Because of this, callers must null-check whatever a getter returns before using
 * it.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

public final class SpaceViewHolder extends RecyclerView.ViewHolder {
    /**
     * Any of these fields may be null when the inflated layout lacks the matching id or holds a
     * different view type there.
     */
    private final CardView itemCard;
    private final RelativeLayout addItemLayout;
    private final View bottomView;
    private final View headerView;
    private final ImageView coverImage;
    private final TextView titleView;
    private final ImageView certTag;
    private final CardView stickCard;
    private final ImageView silenceIcon;
    private final CardView unreadCard;
    private final RelativeLayout lastInnerLayout;
    private final ImageView lastInnerAvatar;
    private final TextView lastInnerContent;

    public SpaceViewHolder(View view) {
        super(view);
        // A single local variable is reused for every lookup. Each result is cast immediately
        // after its own findViewById, so the reuse never mixes up values.
        View findViewById = view.findViewById(R.id.space_item);
        // Example: if space_item resolved to a FrameLayout, the test fails and itemCard becomes
        // null instead of the cast throwing.
        this.itemCard = (CardView) (findViewById instanceof CardView ? findViewById : null);
        findViewById = view.findViewById(R.id.space_add_item);
        this.addItemLayout = (RelativeLayout) (findViewById instanceof RelativeLayout ? findViewById : null);
        findViewById = view.findViewById(R.id.space_bottom);
        // instanceof View is true for any non-null result, so for bottomView and headerView this
        // check only ever turns a missing id into null.
        this.bottomView = findViewById instanceof View ? findViewById : null;

        findViewById = view.findViewById(R.id.space_header);
        this.headerView = findViewById instanceof View ? findViewById : null;

        findViewById = view.findViewById(R.id.space_cover_image);
        this.coverImage = (ImageView) (findViewById instanceof ImageView ? findViewById : null);
        findViewById = view.findViewById(R.id.space_title);
        this.titleView = (TextView) (findViewById instanceof TextView ? findViewById : null);
        findViewById = view.findViewById(R.id.space_cert_tag);
        this.certTag = (ImageView) (findViewById instanceof ImageView ? findViewById : null);
        findViewById = view.findViewById(R.id.space_stick);
        this.stickCard = (CardView) (findViewById instanceof CardView ? findViewById : null);
        findViewById = view.findViewById(R.id.space_silence);
        this.silenceIcon = (ImageView) (findViewById instanceof ImageView ? findViewById : null);
        findViewById = view.findViewById(R.id.space_unread_note);
        this.unreadCard = (CardView) (findViewById instanceof CardView ? findViewById : null);
        findViewById = view.findViewById(R.id.space_last_inner_layout);
        this.lastInnerLayout = (RelativeLayout) (findViewById instanceof RelativeLayout ? findViewById : null);
        findViewById = view.findViewById(R.id.space_last_inner_user_avatar);
        this.lastInnerAvatar = (ImageView) (findViewById instanceof ImageView ? findViewById : null);
        findViewById = view.findViewById(R.id.space_last_inner_content);
        this.lastInnerContent = (TextView) (findViewById instanceof TextView ? findViewById : null);
    }

    public final ImageView getCertTag() {
        return this.certTag;
    }

    public final ImageView getCoverImage() {
        return this.coverImage;
    }

    public final TextView getLastInnerContent() {
        return this.lastInnerContent;
    }

    public final RelativeLayout getLastInnerLayout() {
        return this.lastInnerLayout;
    }

    public final ImageView getLastInnerAvatar() {
        return this.lastInnerAvatar;
    }

    public final ImageView getSilenceIcon() {
        return this.silenceIcon;
    }

    public final RelativeLayout getAddItemLayout() {
        return this.addItemLayout;
    }

    public final View getBottomView() {
        return this.bottomView;
    }

    public final View getHeaderView() {
        return this.headerView;
    }

    public final CardView getItemCard() {
        return this.itemCard;
    }

    public final CardView getStickCard() {
        return this.stickCard;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final CardView getUnreadCard() {
        return this.unreadCard;
    }
}
