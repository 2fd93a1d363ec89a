/*
 * Stateless upload progress callback shared through one instance. Each call logs both sizes at
 * debug level under the PutObject tag, for example "currentSize: 512 totalSize: 2048".
 */
package com.velvitra.inner.util;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

final class PutProgressLogger<T> implements OSSProgressCallback<PutObjectRequest> {
  public static final PutProgressLogger INSTANCE;

  @Override
  public final void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
  }

  static {
    PutProgressLogger instance = new PutProgressLogger();
    INSTANCE = instance;
  }
}
