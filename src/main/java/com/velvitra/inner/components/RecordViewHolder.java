/*
 * Keeps six child views of a record row so binding code reaches them through getters without
 * searching the layout again. The constructor runs each lookup through find, which pairs an id
 * with the class the field needs. Because find can return null, callers of the getters check each
 * result before use.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitra.xiner.R;

/**
 * Holds the avatar, name, date, amount, tag and refund sign views of one red packet record row
 * (BadgeConsumer), looked up once per row; a view that is absent or of another type is null.
 */
public final class RecordViewHolder extends RecyclerView.ViewHolder {
    /**
     * These are final and set only in the constructor, so each getter returns the same view for
     * the whole life of the holder.
     */
    private final ImageView avatarView;
    private final TextView userNameView;
    private final TextView dateView;
    private final TextView amountView;
    private final TextView tagView;
    private final FrameLayout refundSignView;

    public RecordViewHolder(View view) {
        super(view);
        this.avatarView = find(view, R.id.red_packet_record_avatar, ImageView.class);
        this.userNameView = find(view, R.id.red_packet_record_username, TextView.class);
        this.dateView = find(view, R.id.red_packet_record_date, TextView.class);
        this.amountView = find(view, R.id.red_packet_record_amount, TextView.class);
        this.tagView = find(view, R.id.red_packet_record_tag, TextView.class);
        this.refundSignView = find(view, R.id.red_packet_record_refund_sign, FrameLayout.class);
    }

    /**
     * isInstance is false for a null lookup, so a missing id and a wrong type both take the null
     * branch with no ClassCastException. For example, an id that finds a TextView but is asked for
     * as a FrameLayout gives null.
     */
    private static <T extends View> T find(View root, int id, Class<T> type) {
        View view = root.findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    public final ImageView getAvatarView() {
        return this.avatarView;
    }

    public final TextView getUserNameView() {
        return this.userNameView;
    }

    public final TextView getDateView() {
        return this.dateView;
    }

    public final TextView getAmountView() {
        return this.amountView;
    }

    public final TextView getTagView() {
        return this.tagView;
    }

    public final FrameLayout getRefundSignView() {
        return this.refundSignView;
    }
}
