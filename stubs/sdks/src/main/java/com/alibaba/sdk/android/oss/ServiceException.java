// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): an error answer of the store,
// such as NoSuchKey.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    /**
     * The status code is kept, but this stub has no getStatusCode(), unlike the real exception.
     */
    private final int statusCode;
    private final String errorCode;
    private final String requestId;
    private final String hostId;
    private final String rawMessage;

    public ServiceException(int statusCode, String message, String errorCode, String requestId, String hostId, String rawMessage) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.hostId = hostId;
        this.rawMessage = rawMessage;
    }

    public String getErrorCode() { return errorCode; }
    public String getRequestId() { return requestId; }
    public String getHostId() { return hostId; }
    public String getRawMessage() { return rawMessage; }
}
