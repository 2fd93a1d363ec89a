/*
 * Each emitted CharSequence is converted to a String and passed to setReason on
 * AccountCancelDetailActivity's view model.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

final class ReasonTextConsumer<T> implements Consumer<CharSequence> {
    final AccountCancelDetailActivity activity;

    ReasonTextConsumer(AccountCancelDetailActivity accountCancelDetailActivity) {
        this.activity = accountCancelDetailActivity;
    }

    @Override
    public final void accept(CharSequence charSequence) {
        AccountCancelDetailActivity.getViewModel(this.activity).setReason(charSequence.toString());
    }
}
