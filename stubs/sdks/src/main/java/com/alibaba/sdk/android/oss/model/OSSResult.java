// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): what every answer carries.
package com.alibaba.sdk.android.oss.model;

public abstract class OSSResult {
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
