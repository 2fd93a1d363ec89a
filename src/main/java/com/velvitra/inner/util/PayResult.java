package com.velvitra.inner.util;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 hands back: "resultStatus" ("9000" is paid) and
 * "result" (the signed response, JSON). Callers read each value as a property or through the
 * method of the same name.
 */
public final class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String resultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String resultInfo() {
        return result;
    }
}
