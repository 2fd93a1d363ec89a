// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): one listed object.
package com.alibaba.sdk.android.oss.model;

public class OSSObjectSummary {
    private String key;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
}
