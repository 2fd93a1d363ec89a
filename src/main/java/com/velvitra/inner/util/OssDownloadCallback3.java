/*
 * Completion callback for an object download. On success it copies the object stream into a file
 * named fileName under ImageHelper's cache directory and stores that file's Uri in uriRef.a. On
 * failure it logs the exceptions. On an InvalidAccessKeyId service error it also rebuilds the OSS
 * client and stores the Uri returned by downloadStyledImage instead.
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

import java.io.File;
import java.io.InputStream;

public final class OssDownloadCallback3 implements OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
  final String fileName;
  final g.f.b.r uriRef;

  @Override
  public void onSuccess(GetObjectRequest request, GetObjectResult result) {
    String contentLengthLine = "Content-Length : " + result.getContentLength();
    // The content length is printed to standard output, not to the Android log.
    System.out.println(contentLengthLine);
    InputStream inputStream = result.getObjectContent();
    File file = new File(ImageHelper.INSTANCE.getCacheDir(), this.fileName);
    InnerUtils.copyStreamToFile(inputStream, file);
    // If the copy throws, this assignment is skipped and uriRef.a keeps its previous value.
    this.uriRef.a = Uri.fromFile(file);
  }

  @Override
  public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
    // A failure with only a client exception assigns nothing, so uriRef.a keeps its previous
    // value.
    if (clientException != null) {
      clientException.printStackTrace();
    }

    if (serviceException != null) {
      Log.e("ErrorCode", serviceException.getErrorCode());
      Log.e("RequestId", serviceException.getRequestId());
      Log.e("HostId", serviceException.getHostId());
      Log.e("RawMessage", serviceException.getRawMessage());
      // Re-initialise the OSS client and retry the download
      if ("InvalidAccessKeyId".equals(serviceException.getErrorCode())) {
        FileCache fileCache = FileCache.INSTANCE;
        ContextWrapper contextWrapper = ImageHelper.INSTANCE.getContextWrapper();
        Context baseContext = contextWrapper.getBaseContext();
        // The client is rebuilt first, so the repeated download starts only after initOssClient
        // returns.
        fileCache.initOssClient(baseContext);
        this.uriRef.a = ImageHelper.INSTANCE.downloadStyledImage(this.fileName);
      }
    }

  }

  OssDownloadCallback3(String fileName, g.f.b.r uriRef) {
    this.fileName = fileName;
    this.uriRef = uriRef;
  }
}
