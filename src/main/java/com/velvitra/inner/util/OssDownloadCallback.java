/*
 * Completion handler for the blocking download in FileCache.downloadObject. On success it streams
 * the object into basePath under fileName, or under objectKey when fileName is null, and puts the
 * file's Uri in the holder that the caller returns. A failed request, a name with a ".." segment
 * and a failed copy each leave the holder null. Each of them also posts -1 on the bus when one was
 * given. OssProgressListener posts percentages on the same bus.
 */
package com.velvitra.inner.util;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.InputStream;

public final class OssDownloadCallback implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
    final String fileName;
    final String objectKey;
    /**
     * Shared with downloadObject, which returns whatever Uri this callback leaves in element.
     */
    final Ref.ObjectRef uriHolder;
    /**
     * May be null, so every post is guarded.
     */
    final RxBus bus;

    /**
     * Logs the error and posts -1 on the bus; uriHolder stays null.
     */
    @Override
    public void onFailure(GetObjectRequest getObjectRequest, ClientException clientException, ServiceException serviceException) {
        Intrinsics.checkParameterIsNotNull(getObjectRequest, "request");
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
        RxBus rxBus = this.bus;
        if (rxBus != null) {
            rxBus.post(Integer.valueOf(-1));
        }
    }

    @Override
    public void onSuccess(GetObjectRequest getObjectRequest, GetObjectResult getObjectResult) {
        Intrinsics.checkParameterIsNotNull(getObjectRequest, "request");
        Intrinsics.checkParameterIsNotNull(getObjectResult, "result");
        String contentLengthText = "Content-Length : " + getObjectResult.getContentLength();
        System.out.println((Object) contentLengthText);
        InputStream inputStream = getObjectResult.getObjectContent();
        File file;
        // This fallback matches the key that getOrDownloadFile uses, so the file lands where later
        // cache lookups check.
        String name = this.fileName != null ? this.fileName : this.objectKey;
        if (!hasNoParentSegments(name)) {
            RxBus rxBus = this.bus;
            if (rxBus != null) {
                rxBus.post(Integer.valueOf(-1));
            }
            return;
        }
        file = new File(FileCache.INSTANCE.getBasePath(), name);
        Intrinsics.checkExpressionValueIsNotNull(inputStream, "inputStream");
        // copyStreamToFile reports success as a boolean, and the Uri is published only when it
        // returns true.
        if (InnerUtils.copyStreamToFile(inputStream, file)) {
            this.uriHolder.element = Uri.fromFile(file);
        } else {
            RxBus rxBus = this.bus;
            if (rxBus != null) {
                rxBus.post(Integer.valueOf(-1));
            }
            // The partly written file is removed so that a later lookup does not treat it as
            // cached.
            file.delete();
        }
    }

    /**
     * The same ".." check as in FileCache, except that a null name also fails here.
     */
    private static boolean hasNoParentSegments(String name) {
        if (name == null) {
            return false;
        }
        for (String segment : name.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    OssDownloadCallback(String fileName, String objectKey, Ref.ObjectRef uriHolder, RxBus rxBus) {
        this.fileName = fileName;
        this.objectKey = objectKey;
        this.uriHolder = uriHolder;
        this.bus = rxBus;
    }
}
