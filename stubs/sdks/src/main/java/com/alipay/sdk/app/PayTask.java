// Stand-in for Alipay's PayTask (com.alipay.sdk.app): billing can't be had on this machine, so
// every payment answers unpaid (resultStatus "6001"). Only a test's own call to setNextResult may
// hand back another answer, once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer the next payV2 call gives, instead of unpaid. */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    static synchronized Map<String, String> takeNextResult() {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result;
    }

    /** Blocking in the real SDK; answers at once here. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = takeNextResult();
        return result != null ? result : unpaid();
    }

    static Map<String, String> unpaid() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "no payment service on this machine");
        return result;
    }
}
