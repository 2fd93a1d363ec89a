/*
 * Reloads the sticky inners whenever any event arrives: it takes StickyInnerActivity's space
 * fragment, typed as InnerListViewModel, and calls loadStickyInners.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.fragments.InnerListViewModel;

import io.reactivex.functions.Consumer;

final class StickyInnerRefresher<T> implements Consumer<Object> {
    final StickyInnerActivity activity;

    StickyInnerRefresher(StickyInnerActivity stickyInnerActivity) {
        this.activity = stickyInnerActivity;
    }

    @Override
    public final void accept(Object obj) {
        InnerListViewModel spaceFragment = this.activity.getSpaceFragment();
        // The fragment is fetched again on each event rather than cached.
        spaceFragment.loadStickyInners();
    }
}
