/*
 * No-argument lambda that, when run, starts OneClickAuthManager's auth with the stored context and
 * flag if RuntimeSettings.isAnalyticsEnabled returns true, and otherwise opens LoginActivity
 * directly.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.Intent;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.activities.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginCheckAction extends Lambda implements Function0 {
   final Context context;
   final boolean flag;

   LoginCheckAction(Context context, boolean flag) {
      super(0);
      this.context = context;
      this.flag = flag;
   }

   @Override
   public Object invoke() {
      this.checkLoginAndRun();
      return Unit.INSTANCE;
   }

   public final void checkLoginAndRun() {
      if(RuntimeSettings.INSTANCE.isAnalyticsEnabled()) {
         OneClickAuthManager.INSTANCE.startAuth(this.context, this.flag);
      } else {
         // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an Activity, where
         // starting an activity without it throws.
         Intent intent = new Intent(this.context, LoginActivity.class);
         Context target = this.context;
         // FLAG_ACTIVITY_NEW_TASK
         intent.addFlags(268435456);
         target.startActivity(intent);
      }
   }
}
