/*
 * On any event, shows TransactionActivity's menu dialog with a single option, the unlink-Alipay
 * label. Handling of the chosen option is passed to an UnlinkAlipayOptionListener built around
 * this handler.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.components.SpaceDialogsKt;
import com.velvitra.xiner.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

final class TransactionUnlinkAlipayHandler implements Consumer<Object> {
    final TransactionActivity activity;

    TransactionUnlinkAlipayHandler(TransactionActivity transactionActivity) {
        this.activity = transactionActivity;
    }

    @Override
    public final void accept(Object obj) {
        List<String> arrayList = new ArrayList<>();
        String string = this.activity.getString(R.string.transaction_unlink_alipay);
        arrayList.add(string);
        // The listener receives this handler, and with it the activity field.
        SpaceDialogsKt.showMenuDialog(this.activity, arrayList, new UnlinkAlipayOptionListener(this));
    }
}
