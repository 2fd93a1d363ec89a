/*
 * Refreshes a transaction row's status text with the "wait to transfer" string followed by a
 * duration. InnerUtils.formatDuration computes that duration from redPacketDate and the current
 * time. The timer's schedule sets only how often this happens, because each tick recomputes from
 * the clock. onFinish shows 00:00:00.
 */
package com.velvitra.inner.components;

import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionCountdownTimer extends CountDownTimer {
    final TransactionAdapter adapter;
    final Date redPacketDate;
    final RecyclerView.ViewHolder holder;

    TransactionCountdownTimer(TransactionAdapter adapter, Date redPacketDate, RecyclerView.ViewHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.redPacketDate = redPacketDate;
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        // The holder must be a TransactionViewHolder or the cast throws. Its status text is null
        // when the layout lacks that view, so it is checked.
        TextView statusText = ((TransactionViewHolder)this.holder).getStatusText();
        if (statusText != null) {
            statusText.setText(TransactionAdapter.getContext(adapter).getString(R.string.transaction_wait_to_transfer) + " 00:00:00");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Date date = this.redPacketDate;
        Intrinsics.checkExpressionValueIsNotNull(date, "redPacketDate");
        String durationText = InnerUtils.formatDuration(date.getTime(), (new Date()).getTime());
        TextView statusText = ((TransactionViewHolder)this.holder).getStatusText();
        if (statusText != null) {
            statusText.setText(TransactionAdapter.getContext(adapter).getString(R.string.transaction_wait_to_transfer) + " " + durationText);
        }
    }
}
