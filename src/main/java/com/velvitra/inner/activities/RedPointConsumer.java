package com.velvitra.inner.activities;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * The count of red points left: the spaces tab shows its point while any are left.
 */
final class RedPointConsumer implements Consumer<Long> {
    final MainActivity activity;

    RedPointConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long it) {
        this.activity.getSpaceRefreshTag().setVisibility(it > 0 ? View.VISIBLE : View.GONE);
    }
}
