// Stand-in for the one-click login SDK's error logger (com.mobile.auth.gatewayauth.ErrorLogger):
// writes to logcat.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class ErrorLogger {
    public static void log(Throwable e) {
        Log.e("PhoneNumberAuth", "error", e);
    }
}
