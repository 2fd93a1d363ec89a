package com.velvitra.inner.activities;

import android.view.View;
import android.widget.Switch;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * The answer to the admin switch: on success the state keeps the new admin flag; on failure the
 * error is told and the switch goes back to the flag held before.
 */
final class RoleObserver implements Consumer<FrontResult<Boolean>> {
    private final UserSettingActivity activity;

    RoleObserver(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(FrontResult<Boolean> result) {
        UserSettingState state = UserSettingActivity.getState(activity);
        if (result.getCode() == 0 && result.getData() != null) {
            state.setAdmin(result.getData());
            activity.setResult(1);
            return;
        }
        InnerUtils.handleError(activity, result.getCode(), null, null);
        View view = activity.findViewById(R.id.user_setting_swtich);
        if (view instanceof Switch) {
            ((Switch) view).setChecked(Boolean.TRUE.equals(state.getAdmin()));
        }
    }
}
