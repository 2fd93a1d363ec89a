/*
 * Holds a response as a numeric code, a message string and an untyped Gson JsonElement payload,
 * leaving conversion of data to the caller, so a parser such as parseVersion, which takes a
 * JsonElement, can read it.
 */
package com.velvitra.inner.bean.base;

import com.google.gson.JsonElement;

public final class WebResult {
    private int code;
    private JsonElement data;
    private String message;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final JsonElement getData() {
        return this.data;
    }

    public final void setData(JsonElement data) {
        this.data = data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "WebResult(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ")";
    }
}
