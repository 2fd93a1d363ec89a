package com.velvitra.inner.activities;

import android.view.View;
import android.widget.Switch;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/** A click on the admin switch asks to make the member an admin, or a plain member, as it now shows. */
final class SwitchCheckObserver implements Consumer<Object> {
    private final UserSettingActivity activity;

    SwitchCheckObserver(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object click) {
        View view = activity.findViewById(R.id.user_setting_swtich);
        if (view instanceof Switch) {
            UserSettingActivity.getState(activity).changeAdmin(((Switch) view).isChecked());
        }
    }
}
