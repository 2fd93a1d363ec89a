/*
 * Fills in and shows MainActivity's update notice from a version check result. Each view is looked
 * up by id and written only when it exists, so a layout that lacks one of them does not fail.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.TextView;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.VersionData;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * The version check's result: a newer release that is not ignored shows the update notice with its number and release note.
 */
final class ProfileConsumer implements Consumer<FrontResult<VersionData>> {
    final MainActivity activity;

    ProfileConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<VersionData> it) {
        VersionData version = it.getData();
        // A failed check, a missing version or one marked ignored leaves the notice untouched,
        // whatever its current visibility.
        if (it.getCode() != 0 || version == null || version.isIgnore()) {
            return;
        }
        TextView number = this.activity.findViewById(R.id.spaces_list_update_version_number);
        if (number != null) {
            number.setText(version.getVersionNumber());
        }
        TextView content = this.activity.findViewById(R.id.spaces_list_update_version_content);
        if (content != null) {
            content.setText(version.getReleaseNote());
        }
        // The notice becomes visible only after both texts are set.
        View notice = this.activity.findViewById(R.id.status_bar_latest_event_content);
        if (notice != null) {
            notice.setVisibility(View.VISIBLE);
        }
    }
}
