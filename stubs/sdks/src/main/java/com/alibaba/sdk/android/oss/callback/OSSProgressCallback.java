// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.callback): see OSSClient.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
