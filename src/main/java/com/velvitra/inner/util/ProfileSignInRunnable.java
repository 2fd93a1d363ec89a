/*
 * Post-login steps for FrontResultConsumer, run in order: rebuild the OSS client with the host's
 * context, sign the user id in to analytics, enable crash reporting, then invoke the shared
 * RuntimeSettings callback.
 */
package com.velvitra.inner.util;

import com.velvitra.inner.RuntimeSettings;
import com.umeng.analytics.MobclickAgent;

final class ProfileSignInRunnable implements Runnable {
   final FrontResultConsumer parent;

   @Override
   public final void run() {
      FileCache.INSTANCE.initOssClient(this.parent.host.context);
      // A null userId is signed in as the string "null".
      MobclickAgent.onProfileSignIn(String.valueOf(this.parent.userId));
      RuntimeSettings.INSTANCE.setCrashReporting(true);
      RuntimeSettings.INSTANCE.getCallback().invoke();
   }

   ProfileSignInRunnable(FrontResultConsumer parent) {
      this.parent = parent;
   }
}
