/*
 * Holds one server reply: the raw JSON, parsed once in the constructor into T with fastjson
 * through the given TypeReference, plus a session id. Callers set the token and success flag
 * later. Subclasses supply the vendor configurations. Each accessor returns the stored field, and
 * getToken maps an unset token to "".
 */
package com.mobile.auth.response;

import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.mobile.auth.gatewayauth.ErrorLogger;
import com.mobile.auth.gatewayauth.model.VendorConfig;
import com.mobile.auth.base.ResponseBase;

public abstract class ParsedResponse<T> extends ResponseBase {
    private boolean success;
    private String token;
    private String rawJson;
    private T data;
    private String sessionId;

    public abstract SparseArray<VendorConfig> getVendorConfigs();

    /**
     * The bSuccess argument goes only to ResponseBase; the success field here starts false until
     * setSuccess is called.
     */
    public ParsedResponse(boolean bSuccess, String sRawJson, TypeReference<T> tReference, String sSessionId) {
        super(bSuccess);
        rawJson = sRawJson;
        try {
            // TypeReference carries the full generic type, so nested types such as lists of
            // objects are built as T rather than as plain maps.
            data = JSON.parseObject(rawJson, tReference);
        } catch (Exception e) {
            // data stays null when the JSON cannot be parsed
        }
        sessionId = sSessionId;
    }

    public void setToken(String sToken) {
        try {
            token = sToken;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    public void setSuccess(boolean success) {
        try {
            this.success = success;
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Reflects only setSuccess, not the flag passed to the constructor.
     */
    public boolean isSuccess() {
        try {
            return success;
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    public String getToken() {
        try {
            // Callers get "" rather than null before setToken runs or after it was given null.
            return token == null ? "" : token;
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public T getData() {
        try {
            return data;
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public String getSessionId() {
        try {
            return sessionId;
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    public String getRawJson() {
        try {
            return rawJson;
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
