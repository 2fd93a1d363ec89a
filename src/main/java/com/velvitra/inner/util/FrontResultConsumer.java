/*
 * Handles a FrontResult<String> response. Codes other than 0 and 9001 show the message as a toast.
 * Codes 0 and 9001 schedule ProfileSignInRunnable one second later, and that runnable reads host
 * and userId through this consumer.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.velvitra.inner.bean.base.FrontResult;

final class FrontResultConsumer<T> implements e.a.d.f_2<FrontResult<String>> {
   final LoginResultHandler host;
   final FrontResult result;
   final Long userId;

   @Override
   public final void accept(FrontResult<String> result) {
      if (result.getCode() != 0 && result.getCode() != 9001) {
         Context context = this.host.context;
         // getMsg is passed to getString, so it must be a string resource id that resolves with
         // the host's context.
         Toast toast = Toast.makeText(context, context.getString(result.getMsg()), 0);
         toast.show();
      } else {
         // The no-argument Handler binds to the calling thread's Looper, so accept must run on a
         // thread that has one.
         Handler handler = new Handler();
         Runnable signIn = new ProfileSignInRunnable(this);
         handler.postDelayed(signIn, 1000L);
      }

   }

   FrontResultConsumer(LoginResultHandler host, FrontResult result, Long userId) {
      this.host = host;
      this.result = result;
      this.userId = userId;
   }
}
