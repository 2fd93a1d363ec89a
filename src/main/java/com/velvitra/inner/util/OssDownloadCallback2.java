/*
 * Completion handler for an Alibaba Cloud OSS object download that hands back its result through a
 * shared Ref.ObjectRef. On success it copies the object into ImageHelper's cache directory under
 * the object key and stores the file Uri in target.element. On failure it prints or logs the error
 * details. For the InvalidAccessKeyId code it sets the OSS client up again, calls
 * ImageHelper.downloadStyledImage for the same key and stores that return value in target.element
 * instead.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class OssDownloadCallback2 implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
    /**
     * Keys whose retry is in progress; add returns false when the key is already present, so a
     * failure for a key during its own retry starts no second retry, and the synchronized set
     * keeps this check consistent across threads.
     */
    private static final Set<String> RETRYING_KEYS = Collections.synchronizedSet(new HashSet<String>());

    String objectKey;
    Ref.ObjectRef target;

    OssDownloadCallback2(String key, Ref.ObjectRef target) {
        this.objectKey = key;
        this.target = target;
    }

    public void onFailure(@NotNull GetObjectRequest request, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        if (clientException != null) {
            clientException.printStackTrace();
        }

        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
            // An expired access key: set the client up again and retry the download once
            if (Intrinsics.areEqual(serviceException.getErrorCode(), "InvalidAccessKeyId")
                    && RETRYING_KEYS.add(this.objectKey)) {
              try {
                ContextWrapper contextWrapper = ImageHelper.INSTANCE.getContextWrapper();
                if (contextWrapper == null) {
                    // With no context wrapper, throwNpe throws and no retry happens, while the
                    // finally block still clears the key.
                    Intrinsics.throwNpe();
                }
                Context baseContext = contextWrapper.getBaseContext();
                FileCache.INSTANCE.initOssClient(baseContext);
                target.element = ImageHelper.INSTANCE.downloadStyledImage(this.objectKey);
              } finally {
                // The key is removed even when setup or download throws, so a later failure for
                // the same key can retry again.
                RETRYING_KEYS.remove(this.objectKey);
              }
            }
        }
    }

    public void onSuccess(@NotNull GetObjectRequest request, @NotNull GetObjectResult result) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(result, "result");
        String msg = "Content-Length : " + result.getContentLength();
        System.out.println(msg);

        InputStream inputStream = result.getObjectContent();
        // The cached file is named after the object key inside ImageHelper's cache directory.
        File file = new File(ImageHelper.INSTANCE.getCacheDir(), objectKey);
        InnerUtils.copyStreamToFile(inputStream, file);

        target.element = Uri.fromFile(file);
    }
}
