// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): a failure on the client's
// side (no credentials, a bad bucket name or key, a local read or write error).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
