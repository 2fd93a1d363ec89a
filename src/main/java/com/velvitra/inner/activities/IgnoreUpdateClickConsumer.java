package com.velvitra.inner.activities;

import android.view.View;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * "Ignore" on the update notice: this release is not announced again and the notice closes.
 */
final class IgnoreUpdateClickConsumer implements Consumer<Object> {
    final MainActivity activity;

    IgnoreUpdateClickConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        this.activity.getViewModel().ignoreCurrentVersion();
        View notice = this.activity.findViewById(R.id.status_bar_latest_event_content);
        if (notice != null) {
            notice.setVisibility(View.GONE);
        }
    }
}
