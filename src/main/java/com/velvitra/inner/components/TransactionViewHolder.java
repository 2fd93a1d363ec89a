/*
 * Holds the views of one transaction list row, looked up once in the constructor, together with a
 * mutable CountDownTimer slot. Each lookup keeps a view only if it exists and has the expected
 * type. So any getter except getTimer may return null, and callers must check, as
 * TransactionCountdownTimer does for the status text.
 */
package com.velvitra.inner.components;

import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.xiner.R;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the only mutable field. The holder stores whatever timer is set and never uses it
     * itself, so cancelling an old timer before replacing it is up to the caller.
     */
    private CountDownTimer timer;
    private final LinearLayout itemLayout;
    private final ImageView bizTypeTag;
    private final TextView comeFromStart;
    private final TextView comeFromCenter;
    private final TextView descriptionStart;
    private final TextView descriptionEnd;
    private final TextView date;
    private final TextView amount;
    private final TextView statusText;
    private final CardView statusCard;

    public final LinearLayout getItemLayout() {
        return this.itemLayout;
    }

    public final ImageView getBizTypeTag() {
        return this.bizTypeTag;
    }

    public final TextView getComeFromStart() {
        return this.comeFromStart;
    }

    public final TextView getComeFromCenter() {
        return this.comeFromCenter;
    }

    public final TextView getDescriptionStart() {
        return this.descriptionStart;
    }

    public final TextView getDescriptionEnd() {
        return this.descriptionEnd;
    }

    public final TextView getDate() {
        return this.date;
    }

    public final TextView getAmount() {
        return this.amount;
    }

    public final TextView getStatusText() {
        return this.statusText;
    }

    public final CardView getStatusCard() {
        return this.statusCard;
    }

    public final CountDownTimer getTimer() {
        return this.timer;
    }

    public final void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }

    public TransactionViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Each lookup follows the same pattern: findViewById, then an instanceof test that turns a
        // wrong-typed or absent view into null instead of a ClassCastException.
        View v = (View)view.findViewById(R.id.transaction_list_item);
        boolean matches = v instanceof LinearLayout;
        Object found = matches ? v : null;
        this.itemLayout = (LinearLayout)found;
        v = (View)view.findViewById(R.id.transaction_list_biz_type_tag);
        matches = v instanceof ImageView;
        found = matches ? v : null;
        this.bizTypeTag = (ImageView)found;
        v = (View)view.findViewById(R.id.transaction_list_come_from_start);
        matches = v instanceof TextView;
        found = matches ? v : null;
        this.comeFromStart = (TextView)found;
        v = (View)view.findViewById(R.id.transaction_list_come_from_center);
        matches = v instanceof TextView;
        found = matches ? v : null;
        this.comeFromCenter = (TextView)found;
        v = (View)view.findViewById(R.id.transaction_list_description_start);
        matches = v instanceof TextView;
        found = matches ? v : null;
        this.descriptionStart = (TextView)found;
        v = (View)view.findViewById(R.id.transaction_list_description_end);
        matches = v instanceof TextView;
        found = matches ? v : null;
        this.descriptionEnd = (TextView)found;
        v = (View)view.findViewById(R.id.transaction_list_date);
        matches = v instanceof TextView;
        found = matches ? v : null;
        this.date = (TextView)found;
        v = (View)view.findViewById(R.id.transaction_list_amount);
        matches = v instanceof TextView;
        found = matches ? v : null;
        this.amount = (TextView)found;
        // The status text comes from an id in another package's R class rather than the app's own
        // R. If the row layout has no view with that id, statusText stays null.
        v = (View)view.findViewById(com.aliyun.player.R.id.uniform);
        matches = v instanceof TextView;
        found = matches ? v : null;
        this.statusText = (TextView)found;
        // The lookups are independent of each other, so their order does not matter.
        v = (View)view.findViewById(R.id.transaction_list_status_card_view);
        matches = v instanceof CardView;
        found = matches ? v : null;
        this.statusCard = (CardView)found;
    }
}
