/*
 * Unchecked exception for API failures, carrying an optional numeric code.
 */
package com.velvitra.inner.bean.net;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends RuntimeException {
    private Integer code;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        this.code = Integer.valueOf(code);
    }

    /**
     * Wraps the message in a new Throwable as the cause, so getMessage returns that cause's
     * toString form and code stays null.
     */
    public ApiException(String message) {
        super((Throwable)new Throwable(message));
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

}
