package com.velvitra.inner.activities;

import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/** The answer to the removal of the member: on success the screen tells it and closes (result 1). */
final class StateObserver implements Consumer<FrontResult<Boolean>> {
    private final UserSettingActivity activity;

    StateObserver(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(FrontResult<Boolean> result) {
        if (result.getCode() != 0) {
            InnerUtils.handleError(activity, result.getCode(), null, null);
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.setting_success), Toast.LENGTH_SHORT).show();
        activity.setResult(1);
        activity.finish();
    }
}
