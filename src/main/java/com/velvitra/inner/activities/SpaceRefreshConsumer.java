package com.velvitra.inner.activities;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * The spaces changed: the spaces page reloads and its tab shows the red point.
 */
final class SpaceRefreshConsumer implements Consumer<Boolean> {
    final MainActivity activity;

    SpaceRefreshConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean it) {
        if (!it) {
            return;
        }
        this.activity.getSpacesFragment().setRefreshing(true);
        this.activity.getSpaceRefreshTag().setVisibility(View.VISIBLE);
    }
}
