/*
 * Completion callback for an image upload. On success it posts the object key on the RxBus
 * listener. An InvalidAccessKeyId failure rebuilds the OSS client and starts the same upload
 * again, at most once per key, tracked in a set shared by all instances. Other failures only log
 * and post nothing.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public final class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
  final RxBus listener;
  final String objectKey;
  final Context context;
  final String filePath;

  /**
   * Keys that are in a retry. The set is static so every instance sees the same marks, and it is
   * wrapped as synchronized so concurrent callbacks can add and remove keys.
   */
  private static final Set<String> RETRIED_KEYS = Collections.synchronizedSet(new HashSet<String>());

  @Override
  public void onSuccess(PutObjectRequest request, PutObjectResult result) {
    // Clearing the key lets a later upload of the same key get its own retry.
    RETRIED_KEYS.remove(this.objectKey);
    this.listener.post(this.objectKey);
  }

  @Override
  public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
    if (clientException != null) {
      clientException.printStackTrace();
    }

    if (serviceException != null) {
      Log.e("ErrorCode", serviceException.getErrorCode());
      Log.e("RequestId", serviceException.getRequestId());
      Log.e("HostId", serviceException.getHostId());
      Log.e("RawMessage", serviceException.getRawMessage());
      // Re-initialise the OSS client and retry the upload once
      if ("InvalidAccessKeyId".equals(serviceException.getErrorCode()) && RETRIED_KEYS.add(this.objectKey)) {
        FileCache fileCache = FileCache.INSTANCE;
        ContextWrapper contextWrapper = ImageHelper.INSTANCE.getContextWrapper();
        Context baseContext = contextWrapper.getBaseContext();
        fileCache.initOssClient(baseContext);
        ImageHelper.INSTANCE.uploadImageAsync(this.context, this.objectKey, this.filePath, this.listener);
        return;
      }
    }
    RETRIED_KEYS.remove(this.objectKey);

  }

  OssUploadCallback(RxBus listener, String objectKey, Context context, String filePath) {
    this.listener = listener;
    this.objectKey = objectKey;
    this.context = context;
    this.filePath = filePath;
  }
}
