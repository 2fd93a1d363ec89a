package com.velvitra.inner.activities;

import android.view.View;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * "View space" on the invitation banner: the banner closes and the invited space loads (SpacesLoadSubscriber).
 */
final class SplitActionBarClickConsumer implements Consumer<Object> {
    final MainActivity activity;

    SplitActionBarClickConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        View banner = this.activity.findViewById(R.id.spaces_list_invited_code_layout);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        this.activity.loadSpaces();
    }
}
