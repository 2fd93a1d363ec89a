// Stand-in for the one-click login SDK's listener (com.mobile.auth.gatewayauth.TokenResultListener):
// each answer is a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
