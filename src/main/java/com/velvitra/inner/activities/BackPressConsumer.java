/*
 * Rx consumer that ignores each emitted value and runs the transaction activity's back-press
 * handling, as if the user had pressed back.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

final class BackPressConsumer implements Consumer<Object> {
    final TransactionActivity activity;

    BackPressConsumer(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        this.activity.onBackPressed();
    }
}
