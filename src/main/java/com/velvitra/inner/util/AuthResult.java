package com.velvitra.inner.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The result map that Alipay's AuthTask.authV2 hands back: "resultStatus" ("9000" is done)
 * and "result", a query string such as
 * success=true&result_code=200&auth_code=...&user_id=..., whose fields are read by name. With
 * trimQuotes, values written in double quotes lose them. Callers read each value as a property or
 * through the method of the same name.
 */
public final class AuthResult {
    private final String resultStatus;
    private final Map<String, String> fields = new HashMap<>();

    public AuthResult(Map<String, String> rawResult, boolean trimQuotes) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        if (result != null) {
            for (String pair : result.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String value = pair.substring(eq + 1);
                if (trimQuotes && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                fields.put(pair.substring(0, eq), value);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String resultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return fields.get("result_code");
    }

    public String resultCode() {
        return getResultCode();
    }

    public String getAuthCode() {
        return fields.get("auth_code");
    }

    public String authCode() {
        return getAuthCode();
    }

    public String getUserId() {
        return fields.get("user_id");
    }

    public String userId() {
        return getUserId();
    }

    public String outTradeNo() {
        return fields.get("out_trade_no");
    }

    public String authToken() {
        return fields.get("auth_token");
    }
}
