/*
 * Each accepted event reads SpaceSettingActivity's ban-create switch and sends the inverse of its
 * checked state to the view model's updateCreateInnerSetting, along with the intent's spaceId
 * extra (0 when absent).
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.Switch;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class BanCreateInnerConsumer<T> implements Consumer<Object> {
    final SpaceSettingActivity activity;

    BanCreateInnerConsumer(SpaceSettingActivity spaceSettingActivity) {
        this.activity = spaceSettingActivity;
    }

    @Override
    public final void accept(Object obj) {
        boolean checked;
        View findViewById = this.activity.findViewById(R.id.space_setting_ban_create_inner_switch);
        boolean unchecked = false;
        if (!(findViewById instanceof Switch)) {
            findViewById = null;
        }
        Switch switchView = (Switch) findViewById;
        if (switchView != null) {
            checked = switchView.isChecked();
        } else {
            checked = false;
        }
        // A missing view or one that is not a Switch counts as unchecked, so true is sent; a
        // checked switch sends false.
        if (!checked) {
            unchecked = true;
        }
        long longExtra = this.activity.getIntent().getLongExtra("spaceId", 0L);
        SpaceSettingActivity.getViewModel(this.activity).updateCreateInnerSetting(longExtra, unchecked);
    }
}
