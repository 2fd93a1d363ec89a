/*
 * On each emission, ignores the emitted value and sends the current state of the inner-push switch
 * for one space to the activity's presenter.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.Switch;

import com.velvitra.xiner.R;

/**
 * 获取开关状态
 */
final class PushSwitchConsumer2<T> implements e.a.d.f_2<Object> {

    final PushSettingActivity activity;

    /**
     * Fixed when the consumer is built and sent with every update.
     */
    final long spaceId;

    @Override
    public final void accept(Object o) {
        View view = this.activity.findViewById(R.id.space_profile_setting_inner_switch);
        Switch innerSwitch = (Switch)((view instanceof Switch) ? view : null);
        // A missing view, or one that is not a Switch, counts as unchecked, so the presenter is
        // told false.
        boolean check = innerSwitch != null ? innerSwitch.isChecked() : false;

        if(check){
            PushSettingActivity.getPresenter(activity).updateInnerPush(spaceId,true);
        }else{
            PushSettingActivity.getPresenter(activity).updateInnerPush(spaceId,false);
        }
    }

    PushSwitchConsumer2(PushSettingActivity activity, long spaceId){
        this.activity = activity;
        this.spaceId = spaceId;
    }
}
