/*
 * Each accepted event reads PushSettingActivity's note-board switch and calls the view model's
 * setNote with the space id fixed at construction and the switch's checked state.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.Switch;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class PushSwitchConsumer<T> implements Consumer<Object> {
    final long spaceId;
    final PushSettingActivity activity;

    PushSwitchConsumer(PushSettingActivity pushSettingActivity, long spaceId) {
        this.activity = pushSettingActivity;
        this.spaceId = spaceId;
    }

    @Override
    public final void accept(Object obj) {
        View findViewById = this.activity.findViewById(R.id.space_profile_setting_note_board_switch);
        if (!(findViewById instanceof Switch)) {
            findViewById = null;
        }
        Switch switchView = (Switch) findViewById;
        // A missing view, or one that is not a Switch, is treated as unchecked, so setNote
        // receives false.
        if (switchView != null && switchView.isChecked()) {
            PushSettingActivity.getViewModel(this.activity).setNote(this.spaceId, true);
        } else {
            PushSettingActivity.getViewModel(this.activity).setNote(this.spaceId, false);
        }
    }
}
