/*
 * Groups status codes as static ints; SUCCESS and API_ERROR are final, while the other three are
 * mutable fields.
 */
package com.velvitra.inner.bean.net;

public final class ErrorStatus {

    public static final ErrorStatus INSTANCE = new ErrorStatus();

    /**
     * 请求成功
     */
    public static final int SUCCESS = 0;

    /**
     * WEB请求错误
     */
    public static final int API_ERROR = 2005;

    public static int UNKNOWN_ERROR = 2002;

    public static int SERVER_ERROR = 2003;

    public static int NETWORK_ERROR = 2004;

    private ErrorStatus() {}
}
