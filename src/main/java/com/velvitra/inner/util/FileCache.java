/*
 * Keeps a local cache of bucket objects under basePath and works through the OSS client that
 * initOssClient stores in ApiPath. initOssClient must run first, because listObjects and
 * downloadObject throw a NullPointerException while that client is null. getOrDownloadFile returns
 * a Uri for a cached copy, or calls downloadObject. downloadObject's OssDownloadCallback writes
 * the file under basePath and fills a holder that the method returns. Both remote calls start an
 * async task and then block on waitUntilFinished.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.ApiPath;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileCache {
    public static final FileCache INSTANCE = new FileCache();

    /**
     * Root of the cache. Each cached file lives at basePath joined with its key, both here and in
     * OssDownloadCallback.
     */
    private static String basePath = "";
    private static int mode = 0;

    private FileCache() {

    }

    public final String getBasePath() {
        return basePath;
    }

    public final void setBasePath(String path) {
        Intrinsics.checkParameterIsNotNull(path, "<set-?>");
        basePath = path;
    }

    public final int getMode() {
        return mode;
    }

    public final void setMode(int newMode) {
        mode = newMode;
    }

    /**
     * A name fails if any segment between '/' or '\' separators is exactly "..". For example,
     * "a/../b" fails, while "a..b" passes because its only segment is not "..". This keeps a ".."
     * segment from leading a key above basePath.
     */
    private static boolean hasNoParentSegments(String name) {
        for (String segment : name.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /** 初始化 OssClient */
    public final void initOssClient(Context context) {
        // The timeouts are in milliseconds, so 15000 is 15 s. Tokens come from
        // OssCredentialProvider, and the client is kept in ApiPath, where both remote methods look
        // it up.
        Intrinsics.checkParameterIsNotNull(context, "context");
        OssCredentialProvider credentialProvider = new OssCredentialProvider();
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000); // 连接超时
        conf.setSocketTimeout(15000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSSLog.enableLog();

        ApiPath.INSTANCE.setOssClient(new OSSClient(context, "https://oss-cn-shenzhen.aliyuncs.com", credentialProvider, conf));
    }

    /** 检查文件是否存在，不存在返回 false，不做下载工作 */
    public final boolean ensureFileExists(String path) {
        // This method never downloads. It rejects names with a ".." segment, creates the parent
        // folders and then reports whether the file itself is present.
        Intrinsics.checkParameterIsNotNull(path, "path");
        if (!hasNoParentSegments(path)) {
            return false;
        }
        File file = new File(basePath);
        if (!file.exists()) {
            // mkdir creates only one level, so the parent of basePath must already exist.
            file.mkdir();
        }

        // 逐级创建父目录，最后一段是文件名
        List<String> paths = StringsKt.split(path, new String[]{File.separator}, false, 0);
        // For example, "docs/img/a.pdf" splits into three segments. The loop creates basePath/docs
        // and then basePath/docs/img, and skips "a.pdf". A name with no separator creates no
        // folders.
        int i = 0;
        int size = paths.size();
        for (File dir = file; i < size; ++i) {
            if (i != paths.size() - 1) {
                dir = new File(dir, (String) paths.get(i));
                if (!dir.exists()) {
                    dir.mkdir();
                }
            }
        }
        file = new File(basePath, path);
        return file.exists();
    }

    /** 文件本地没有的话去下载，返回文件地址 */
    public final Uri getOrDownloadFile(String path, String cachedName, RxBus<Integer> bus) {
        // The cache key is cachedName when it is given, else path. The remote object is always
        // fetched by path, and OssDownloadCallback saves it under the same cachedName-or-path
        // name, so a later call finds it at basePath/key.
        Intrinsics.checkParameterIsNotNull(path, "path");
        String key;
        if (cachedName != null) {
            key = cachedName;
        } else {
            key = path;
        }
        // key decides the local file and path decides the remote object, so both are checked. If
        // either has a ".." segment, the method returns null.
        if (!hasNoParentSegments(key) || !hasNoParentSegments(path)) {
            return null;
        }
        File file;
        List<String> paths = null;
        file = new File(basePath);
        if (!file.exists()) {
            file.mkdir();
        }
        // Parent folders come from key, because the file is written at basePath/key. For example,
        // "avatars/u1.png" creates basePath/avatars.
        paths = StringsKt.split(key, new String[]{File.separator}, false, 0);
        int i = 0;
        int size = paths.size();
        for (File dir = file; i < size; ++i) {
            if (i != paths.size() - 1) {
                dir = new File(dir, (String) paths.get(i));
                if (!dir.exists()) {
                    dir.mkdir();
                }
            }
        }
        file = new File(basePath, key);
        if (file.exists()) {
            return Uri.fromFile(file);
        }
        // On a miss this blocks until the download ends, and it returns null if the download
        // failed.
        return FileCache.INSTANCE.downloadObject(path, cachedName, bus);
    }

    /** 从指定的文件夹下取得列表 */
    public final List<String> listObjects(String folder) {
        // Returns full URLs of the objects under the folder prefix in AppConfig's bucket, built by
        // OssListCallback.
        Intrinsics.checkParameterIsNotNull(folder, "prefix");
        List<String> objectKeys = new ArrayList<>();
        // 构造ListObjectsRequest请求
        ListObjectsRequest listObjects = new ListObjectsRequest(AppConfig.getOssBucket());
        listObjects.setPrefix(folder);
        OSSClient ossClient = ApiPath.INSTANCE.getOssClient();
        if (ossClient != null) {
            // 异步获取列表
            OSSAsyncTask<ListObjectsResult> task = ossClient.asyncListObjects(listObjects, new OssListCallback(objectKeys));
            Intrinsics.checkExpressionValueIsNotNull(task, "ApiPath.ossClient!!.asyn…\n            }\n        })");
            // Blocks the calling thread until the callback has filled objectKeys, which is why the
            // list can be returned right after.
            task.waitUntilFinished();
            return objectKeys;
        } else {
            // A null client means initOssClient has not run.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /** 下载文件 */
    public final Uri downloadObject(String objectKey, String cachedName, RxBus<Integer> bus) {
        // uriHolder is shared with OssDownloadCallback, which sets it only after writing the file.
        // On any failure it stays null, and null is returned.
        Intrinsics.checkParameterIsNotNull(objectKey, "objectKey");
        Ref.ObjectRef<Uri> uriHolder = new Ref.ObjectRef<>();
        uriHolder.element = (Uri) null;
        GetObjectRequest get = new GetObjectRequest(AppConfig.getOssBucket(), objectKey);
        // Progress is tracked only when a bus is given. lastPercent starts at 0 and lets
        // OssProgressListener skip repeated values.
        if (bus != null) {
            Ref.IntRef lastPercent = new Ref.IntRef();
            lastPercent.element = 0;
            get.setProgressListener(new OssProgressListener<GetObjectRequest>(lastPercent, bus));
        }
        OSSClient ossClient = ApiPath.INSTANCE.getOssClient();
        if (ossClient != null) {
            OSSAsyncTask task = ossClient.asyncGetObject(get, new OssDownloadCallback(cachedName, objectKey, uriHolder, bus));
            // Waiting ensures that the callback has run before uriHolder is read.
            task.waitUntilFinished();
            return (Uri) uriHolder.element;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
