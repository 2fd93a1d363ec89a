package com.velvitra.inner.activities;

import android.view.View;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * Closes the invitation banner without opening the space.
 */
final class InvitedCodeCloseConsumer implements Consumer<Object> {
    final MainActivity activity;

    InvitedCodeCloseConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        View banner = this.activity.findViewById(R.id.spaces_list_invited_code_layout);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }
}
