package com.velvitra.inner.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.velvitra.xiner.R;

/** The remove row of UserSettingActivity: after a confirmation the member is removed from the space. */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final UserSettingActivity activity;

    ItemClickListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.space_member_remove_member))
                .setPositiveButton(activity.getString(R.string.confirm), (dialog, which) -> UserSettingActivity.getState(activity).removeMember())
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .show();
    }
}
