// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): what every request names.
package com.alibaba.sdk.android.oss.model;

public abstract class OSSRequest {
    private final String bucketName;

    protected OSSRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }
}
