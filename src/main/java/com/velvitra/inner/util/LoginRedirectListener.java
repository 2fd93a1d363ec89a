/*
 * Token listener for one-click phone login. A success with code 600000 logs in with the returned
 * token. Any other success code does nothing and leaves the initialized flag untouched. A failure
 * opens LoginActivity at most once while the shared cellular fallback flag stays true, then closes
 * the auth page and clears the initialized flag.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.velvitra.inner.activities.LoginActivity;

public final class LoginRedirectListener implements TokenResultListener {
  final Context context;

  @Override
  public void onTokenSuccess(String s) {
    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
    if ("600000".equals(tokenRet.getCode())) {
      OneClickAuthManager authManager = OneClickAuthManager.INSTANCE;
      Context context = this.context;
      String token = tokenRet.getToken();
      authManager.loginWithToken(context, token);
      OneClickAuthManager.INSTANCE.setInitialized(false);
    }

  }

  @Override
  public void onTokenFailed(String s) {
    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
    String code = tokenRet.getCode();
    // Code 700000 never redirects. For any other code, the first failure sets cellularFallback to
    // true, so later failures skip the redirect while the flag stays true.
    if (!"700000".equals(code) && !OneClickAuthManager.INSTANCE.getCellularFallback()) {
      OneClickAuthManager.INSTANCE.setCellularFallback(true);
      Intent intent = new Intent(this.context, LoginActivity.class);
      Context context = this.context;
      intent.addFlags(268435456);
      context.startActivity(intent);
    }

    PhoneNumberAuthHelper authHelper = OneClickAuthManager.getAuthHelper(OneClickAuthManager.INSTANCE);
    if (authHelper != null) {
      authHelper.quitLoginPage();
    }

    OneClickAuthManager.INSTANCE.setInitialized(false);
  }

   LoginRedirectListener(Context context) {
      this.context = context;
   }
}
