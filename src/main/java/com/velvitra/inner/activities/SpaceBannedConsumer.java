/*
 * On each emitted value, reads SpaceSettingActivity's apply switch and sends its checked state,
 * with the intent's spaceId, to the view model's updateApplySetting.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.Switch;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class SpaceBannedConsumer<T> implements Consumer<Object> {
   final SpaceSettingActivity activity;

   SpaceBannedConsumer(SpaceSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      View view = this.activity.findViewById(R.id.space_setting_apply_switch);
      boolean isSwitch = view instanceof Switch;
      // A missing view, or one of another type, counts as unchecked, so false is sent.
      if (!isSwitch) {
         view = null;
      }

      Switch applySwitch = (Switch)view;
      boolean checked;
      if (applySwitch != null && applySwitch.isChecked()) {
         checked = true;
      } else {
         checked = false;
      }

      // Without a "spaceId" extra, 0 is used.
      long spaceId = this.activity.getIntent().getLongExtra("spaceId", 0L);
      SpaceSettingActivity.getViewModel(this.activity).updateApplySetting(spaceId, checked);
   }
}
