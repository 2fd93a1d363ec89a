// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss): see OSSClient. The settings
// are kept; the local store has no connections to time out or retry.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    private int connectionTimeout;
    private int socketTimeout;
    private int maxConcurrentRequest;
    private int maxErrorRetry;

    public void setConnectionTimeout(int ms) { connectionTimeout = ms; }
    public void setSocketTimeout(int ms) { socketTimeout = ms; }
    public void setMaxConcurrentRequest(int count) { maxConcurrentRequest = count; }
    public void setMaxErrorRetry(int count) { maxErrorRetry = count; }
}
