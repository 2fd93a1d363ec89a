// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): see OSSClient.
package com.alibaba.sdk.android.oss.model;

public class ListObjectsRequest extends OSSRequest {
    private String prefix;

    public ListObjectsRequest(String bucketName) {
        super(bucketName);
    }

    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
}
