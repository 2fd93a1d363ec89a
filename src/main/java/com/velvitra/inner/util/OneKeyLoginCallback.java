/*
 * Token listener variant that reports non-login outcomes through a callback. Success code 600000
 * logs in with the token. Other success codes set analytics from whether the code is 600024,
 * invoke the callback, and clear the initialized flag six seconds later through
 * ResetLoginRunnable. Failures are routed by code, and every failure clears the initialized flag
 * at once.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.velvitra.inner.activities.LoginActivity;
import com.velvitra.inner.RuntimeSettings;

public final class OneKeyLoginCallback implements TokenResultListener {
  final Context context;
  final kotlin.jvm.functions.Function0 callback;

  @Override
  public void onTokenSuccess(String s) {
    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
    if ("600000".equals(tokenRet.getCode())) {
      OneClickAuthManager authManager = OneClickAuthManager.INSTANCE;
      Context context = this.context;
      String token = tokenRet.getToken();
      authManager.loginWithToken(context, token);
      OneClickAuthManager.INSTANCE.setInitialized(false);
    } else {
      // Example: code 600024 enables analytics, and any other code except 600000 disables it.
      RuntimeSettings.INSTANCE.setAnalyticsEnabled("600024".equals(tokenRet.getCode()));
      this.callback.invoke();
      (new Handler()).postDelayed(ResetLoginRunnable.INSTANCE, 6000L);
    }

  }

  @Override
  public void onTokenFailed(String s) {
    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
    String code = tokenRet.getCode();
    if (code != null) {
      PhoneNumberAuthHelper authHelper;
      // This is a string switch on hashCode in which each case confirms the match with equals. A
      // hash match on a different string ends up with the default behaviour.
      switch(code.hashCode()) {
      case 1591780830:
        if (code.equals("600015")) {
          Intent intent = new Intent(this.context, LoginActivity.class);
          Context context = this.context;
          intent.addFlags(268435456);
          context.startActivity(intent);
          authHelper = OneClickAuthManager.getAuthHelper(OneClickAuthManager.INSTANCE);
          if (authHelper != null) {
            authHelper.quitLoginPage();
          }
          break;
        }
      // Reached by unknown codes, and by fall-through when a string hashes like 600015 but is not
      // equal to it: analytics is turned off and the callback runs.
      default:
        RuntimeSettings.INSTANCE.setAnalyticsEnabled(false);
        this.callback.invoke();
        break;
      case 1620409945:
        // Code 700000 only closes the auth page; it neither invokes the callback nor opens
        // LoginActivity.
        if (code.equals("700000")) {
          authHelper = OneClickAuthManager.getAuthHelper(OneClickAuthManager.INSTANCE);
          if (authHelper != null) {
            authHelper.quitLoginPage();
          }
        } else {
          RuntimeSettings.INSTANCE.setAnalyticsEnabled(false);
          this.callback.invoke();
        }
      }
    } else {
      // A null code takes the same path as an unknown one.
      RuntimeSettings.INSTANCE.setAnalyticsEnabled(false);
      this.callback.invoke();
    }

    OneClickAuthManager.INSTANCE.setInitialized(false);
  }

  OneKeyLoginCallback(Context context, kotlin.jvm.functions.Function0 callback) {
    this.context = context;
    this.callback = callback;
  }
}
