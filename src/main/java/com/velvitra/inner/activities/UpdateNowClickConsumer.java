/*
 * Hides the update notice, then opens the release stored on the main screen's view model in the
 * browser through a view intent for its download address.
 */
package com.velvitra.inner.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvitra.inner.services.VersionData;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * "Update now" on the update notice: the release's download address opens in the browser and the notice closes.
 */
final class UpdateNowClickConsumer implements Consumer<Object> {
    final MainActivity activity;

    UpdateNowClickConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        VersionData version = this.activity.getViewModel().getVersionData();
        View notice = this.activity.findViewById(R.id.status_bar_latest_event_content);
        if (notice != null) {
            notice.setVisibility(View.GONE);
        }
        // With no stored release, the notice still closes but nothing opens; VersionObserver
        // stores a release only when the version check returns code 0 with data.
        if (version != null) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl())));
        }
    }
}
