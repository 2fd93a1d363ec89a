/*
 * Completion handler for FileCache.listObjects. On success it adds to the caller's list the OSS
 * base URL plus the key of each listed object. It leaves out the first summary and every key that
 * ends in '/'. On failure it only logs.
 */
package com.velvitra.inner.util;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class OssListCallback implements OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> {
    /**
     * The same list that listObjects returns after waitUntilFinished. Of the shown code, only this
     * callback writes to it.
     */
    final List objectKeys;

    @Override
    public void onSuccess(ListObjectsRequest listObjectsRequest, ListObjectsResult listObjectsResult) {
        Intrinsics.checkParameterIsNotNull(listObjectsResult, "result");
        Log.d("AyncListObjects", "Success!");
        Collection objectSummaries = listObjectsResult.getObjectSummaries();
        Intrinsics.checkExpressionValueIsNotNull(objectSummaries, "result.objectSummaries");
        int size = objectSummaries.size();
        // 跳过第一项，并忽略以 '/' 结尾的文件夹
        for (int i = 0; i < size; i++) {
            // For example, take the summaries "img/", "img/a.png", "img/sub/" and "img/b.png".
            // Index 0 is skipped, "img/sub/" ends in '/', and only the entries for "img/a.png" and
            // "img/b.png" are added.
            if (i != 0) {
                Object summary = listObjectsResult.getObjectSummaries().get(i);
                Intrinsics.checkExpressionValueIsNotNull(summary, "result.objectSummaries[i]");
                String key = ((OSSObjectSummary) summary).getKey();
                if (key.charAt(key.length() - 1) != '/') {
                    List keys = this.objectKeys;
                    StringBuilder stringBuilder = new StringBuilder();
                    // Entries are full URLs rather than raw keys, because ImageHelper's OSS base
                    // URL is put in front of each key.
                    stringBuilder.append(ImageHelper.INSTANCE.getOssBaseUrl());
                    Object summaryAgain = listObjectsResult.getObjectSummaries().get(i);
                    Intrinsics.checkExpressionValueIsNotNull(summaryAgain, "result.objectSummaries[i]");
                    stringBuilder.append(((OSSObjectSummary) summaryAgain).getKey());
                    keys.add(stringBuilder.toString());
                }
            }
        }
    }

    /**
     * Nothing is added here, so listObjects returns the list unchanged after a failure.
     */
    @Override
    public void onFailure(ListObjectsRequest listObjectsRequest, ClientException clientException, ServiceException serviceException) {
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
    }

    OssListCallback(List list) {
        this.objectKeys = list;
    }
}
