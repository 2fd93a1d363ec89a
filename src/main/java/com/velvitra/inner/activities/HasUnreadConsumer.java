package com.velvitra.inner.activities;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * New messages show the red point on the spaces tab; none hide it.
 */
final class HasUnreadConsumer implements Consumer<Boolean> {
    final MainActivity activity;

    HasUnreadConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean it) {
        this.activity.getSpaceRefreshTag().setVisibility(it ? View.VISIBLE : View.GONE);
    }
}
