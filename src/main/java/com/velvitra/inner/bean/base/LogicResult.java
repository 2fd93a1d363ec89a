/*
 * Plain holder pairing a numeric code and a text message with a typed payload; unlike FrontResult,
 * msg is a String rather than a resource id, and no method fills it from an error code.
 */
package com.velvitra.inner.bean.base;

public final class LogicResult<T> {
    private int code;
    private T data;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "LogicResult(code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + ")";
    }
}
