/*
 * Turns an authentication outcome into a JSON string for one ResultListener. Success sends
 * resultCode 0 and the token parsed as a JSON object under resultData; failure sends resultCode 1,
 * an empty resultData and a traceId. Both tag operatorType as "CU". The listener is cleared after
 * a delivery, so only the first report after setListener reaches it, and later calls return
 * without effect.
 */
package com.mobile.auth.callback;

import android.text.TextUtils;

import com.mobile.auth.log.Logger;
import com.mobile.auth.gatewayauth.ErrorLogger;
import com.mobile.auth.listener.ResultListener;

import org.json.JSONObject;

public class ResultReporter {
    private ResultListener listener = null;

    public void setListener(ResultListener listener) {
        try {
            this.listener = listener;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    public void reportFailure(String resultMsg) {
        try {
            // Sends an empty traceId, so the failure JSON still carries the key.
            reportFailureWithTrace(resultMsg, "");
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    public void reportSuccess(String resultMsg, String token) {
        try {
            try {
                if (listener == null) {
                    return;
                }
                JSONObject toClient = new JSONObject();
                toClient.put("resultCode", 0);
                toClient.put("resultMsg", resultMsg);
                // The token must be JSON object text. If it is not, the JSONObject constructor
                // throws, the catch below logs the message, and the listener is neither called nor
                // cleared. An empty or null token gives resultData "".
                toClient.put("resultData", TextUtils.isEmpty(token) ? "" : new JSONObject(token));
                toClient.put("operatorType", "CU");
                listener.onResult(toClient.toString());
                listener = null;
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    public void reportFailureWithTrace(String resultMsg, String traceId) {
        try {
            try {
                if (listener == null) {
                    return;
                }
                JSONObject toClient = new JSONObject();
                toClient.put("resultCode", 1);
                toClient.put("resultMsg", resultMsg);
                toClient.put("resultData", "");
                toClient.put("traceId", traceId);
                toClient.put("operatorType", "CU");
                listener.onResult(toClient.toString());
                // Only reached after onResult returns normally; if the callback throws an
                // Exception, the listener stays set and a later report can still reach it.
                listener = null;
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }
}
