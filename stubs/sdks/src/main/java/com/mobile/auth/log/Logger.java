// Stand-in for the one-click login SDK's logger (com.mobile.auth.log.Logger): writes to logcat.
package com.mobile.auth.log;

import android.util.Log;

public class Logger {
    public static void error(String message) {
        Log.e("PhoneNumberAuth", String.valueOf(message));
    }
}
