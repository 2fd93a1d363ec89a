// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): the stored object's ETag
// (the upper-case hex MD5 of its bytes).
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult extends OSSResult {
    private String eTag;

    public String getETag() { return eTag; }
    public void setETag(String eTag) { this.eTag = eTag; }
}
