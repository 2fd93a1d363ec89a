// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): the object's bytes as a
// stream, read by the caller.
package com.alibaba.sdk.android.oss.model;

import java.io.InputStream;

public class GetObjectResult extends OSSResult {
    private long contentLength;
    private InputStream objectContent;

    public long getContentLength() { return contentLength; }
    public void setContentLength(long length) { this.contentLength = length; }
    public InputStream getObjectContent() { return objectContent; }
    public void setObjectContent(InputStream content) { this.objectContent = content; }
}
