// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.model): see OSSClient.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

/**
 * No byte range can be set here, unlike the real request's setRange, so the whole object is always
 * read.
 */
public class GetObjectRequest extends OSSRequest {
    private final String objectKey;
    private OSSProgressCallback<GetObjectRequest> progressListener;
    private String xOssProcess;

    public GetObjectRequest(String bucketName, String objectKey) {
        super(bucketName);
        this.objectKey = objectKey;
    }

    public String getObjectKey() { return objectKey; }
    public OSSProgressCallback<GetObjectRequest> getProgressListener() { return progressListener; }
    public void setProgressListener(OSSProgressCallback<GetObjectRequest> listener) { this.progressListener = listener; }
    public String getxOssProcess() { return xOssProcess; }
    public void setxOssProcess(String process) { this.xOssProcess = process; }
}
