// Stand-in for Alipay's AuthTask (com.alipay.sdk.app): sign-in to Alipay can't be had on this
// machine, so every authorisation answers not authorised (resultStatus "6001"). Only a test's own
// call to setNextResult may hand back another answer, once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    private static Map<String, String> nextResult;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the answer the next authV2 call gives, instead of not authorised. */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result;
        synchronized (AuthTask.class) {
            result = nextResult;
            nextResult = null;
        }
        return result != null ? result : PayTask.unpaid();
    }
}
