// Replacement for Aliyun OSS's client (com.alibaba.sdk.android.oss.OSSClient): the storage server
// can't be had, so this client keeps the objects itself, in a folder on this machine: the folder
// named by the system property "oss.dir", else "oss" under the app's files folder, one folder per
// bucket and one file per key ("a/b.jpg" is <root>/<bucket>/a/b.jpg; a folder "a" lists as the
// object "a/"). The endpoint is not contacted. Before its first request the client asks the app's
// credential provider for a token and fails with a ClientException while it has none. Bucket names
// and keys are checked as the real client checks them. An image style (x-oss-process) is not
// applied: the stored bytes come back as they are. Async calls run on worker threads and call
// back there, as the real client does.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Pattern;

public class OSSClient {
    private static final Pattern BUCKET_NAME = Pattern.compile("^[a-z0-9][a-z0-9-]{1,61}[a-z0-9]$");
    private static final int MAX_KEYS = 100;
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "oss-local");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final File root;
    private final OSSCredentialProvider credentialProvider;
    private OSSFederationToken token;

    /**
     * The configuration argument is ignored, so its timeouts, retry count and concurrency limit
     * have no effect here, unlike in the real client.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration configuration) {
        String dir = System.getProperty("oss.dir");
        this.root = dir != null ? new File(dir) : new File(context.getFilesDir(), "oss");
        this.credentialProvider = credentialProvider;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        checkCredentials();
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        PutObjectResult result = new PutObjectResult();
        result.setRequestId(newRequestId());
        // A key ending in / only creates a folder and gives the MD5 of no bytes as its ETag, and
        // the upload file is not read; the real service stores that file's bytes under the key.
        if (request.getObjectKey().endsWith("/")) {
            target.mkdirs();
            result.setETag(hex(digest().digest()));
            return result;
        }
        File source = new File(request.getUploadFilePath());
        if (!source.isFile()) {
            throw new ClientException("The file to upload is missing: " + source);
        }
        target.getParentFile().mkdirs();
        MessageDigest md5 = digest();
        File partial = new File(target.getPath() + ".part");
        long total = source.length();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                done += n;
                OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
                if (progress != null) {
                    progress.onProgress(request, done, total);
                }
            }
        } catch (IOException e) {
            partial.delete();
            throw new ClientException("Upload failed: " + e.getMessage(), e);
        }
        if (!partial.renameTo(target)) {
            target.delete();
            if (!partial.renameTo(target)) {
                partial.delete();
                throw new ClientException("Could not store " + request.getObjectKey());
            }
        }
        result.setETag(hex(md5.digest()));
        OSSLog.logDebug("put " + request.getBucketName() + "/" + request.getObjectKey());
        return result;
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return run(request, callback, new Callable<PutObjectResult>() {
            @Override
            public PutObjectResult call() throws Exception {
                return putObject(request);
            }
        });
    }

    public OSSAsyncTask<GetObjectResult> asyncGetObject(final GetObjectRequest request,
            final OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        return run(request, callback, new Callable<GetObjectResult>() {
            @Override
            public GetObjectResult call() throws Exception {
                return getObject(request);
            }
        });
    }

    public OSSAsyncTask<ListObjectsResult> asyncListObjects(final ListObjectsRequest request,
            final OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        return run(request, callback, new Callable<ListObjectsResult>() {
            @Override
            public ListObjectsResult call() throws Exception {
                return listObjects(request);
            }
        });
    }

    /**
     * Private here, unlike the real client, where getObject is public and can be called
     * synchronously; callers reach it only through asyncGetObject.
     */
    private GetObjectResult getObject(final GetObjectRequest request) throws ClientException, ServiceException {
        checkCredentials();
        File file = objectFile(request.getBucketName(), request.getObjectKey());
        if (!file.isFile()) {
            // The host id is the bucket name plus .local, not a real service host.
            throw new ServiceException(404, "The specified key does not exist.", "NoSuchKey", newRequestId(),
                    request.getBucketName() + ".local", "NoSuchKey: " + request.getObjectKey());
        }
        final long total = file.length();
        InputStream in;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new ClientException("Could not read " + request.getObjectKey(), e);
        }
        final OSSProgressCallback<GetObjectRequest> progress = request.getProgressListener();
        if (progress != null) {
            in = new FilterInputStream(in) {
                private long done;

                @Override
                public int read() throws IOException {
                    int b = super.read();
                    if (b != -1) {
                        progress.onProgress(request, ++done, total);
                    }
                    return b;
                }

                @Override
                public int read(byte[] buffer, int offset, int length) throws IOException {
                    int n = super.read(buffer, offset, length);
                    if (n > 0) {
                        done += n;
                        progress.onProgress(request, done, total);
                    }
                    return n;
                }
            };
        }
        GetObjectResult result = new GetObjectResult();
        result.setRequestId(newRequestId());
        result.setContentLength(total);
        result.setObjectContent(in);
        return result;
    }

    /**
     * Also private, unlike the real listObjects. Only the request's prefix is read, and at most
     * the first 100 keys in key order come back. The real service also honours the request's
     * marker, delimiter and maxKeys.
     */
    private ListObjectsResult listObjects(ListObjectsRequest request) throws ClientException {
        checkCredentials();
        File bucket = bucketFolder(request.getBucketName());
        String prefix = request.getPrefix() != null ? request.getPrefix() : "";
        List<OSSObjectSummary> all = new ArrayList<>();
        collect(bucket, "", prefix, all);
        Collections.sort(all, (a, b) -> a.getKey().compareTo(b.getKey()));
        ListObjectsResult result = new ListObjectsResult();
        result.setRequestId(newRequestId());
        result.getObjectSummaries().addAll(all.subList(0, Math.min(MAX_KEYS, all.size())));
        return result;
    }

    private static void collect(File dir, String keyBase, String prefix, List<OSSObjectSummary> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().endsWith(".part")) {
                continue;
            }
            String key = keyBase + child.getName() + (child.isDirectory() ? "/" : "");
            if (key.startsWith(prefix)) {
                OSSObjectSummary summary = new OSSObjectSummary();
                summary.setKey(key);
                out.add(summary);
            }
            if (child.isDirectory() && (key.startsWith(prefix) || prefix.startsWith(key))) {
                collect(child, key, prefix, out);
            }
        }
    }

    private <R, T> OSSAsyncTask<T> run(final R request, final OSSCompletedCallback<R, T> callback, final Callable<T> work) {
        return new OSSAsyncTask<>(WORKERS.submit(new Callable<T>() {
            @Override
            public T call() {
                T result;
                try {
                    result = work.call();
                } catch (ClientException e) {
                    callback.onFailure(request, e, null);
                    return null;
                } catch (ServiceException e) {
                    callback.onFailure(request, null, e);
                    return null;
                } catch (Exception e) {
                    callback.onFailure(request, new ClientException(String.valueOf(e.getMessage()), e), null);
                    return null;
                }
                callback.onSuccess(request, result);
                return result;
            }
        }));
    }

    /**
     * The first token is kept for the client's lifetime and is never refreshed when it expires,
     * unlike the real client. A provider that is not an OSSFederationCredentialProvider never
     * yields a token here, so every request then fails; the real client also signs with its other
     * providers.
     */
    private synchronized void checkCredentials() throws ClientException {
        if (token == null && credentialProvider instanceof OSSFederationCredentialProvider) {
            token = ((OSSFederationCredentialProvider) credentialProvider).getFederationToken();
        }
        if (token == null) {
            throw new ClientException("No credentials: the credential provider gave no token.");
        }
    }

    private File bucketFolder(String bucketName) throws ClientException {
        if (bucketName == null || !BUCKET_NAME.matcher(bucketName).matches()) {
            throw new ClientException("The bucket name is invalid: " + bucketName);
        }
        return new File(root, bucketName);
    }

    private File objectFile(String bucketName, String key) throws ClientException {
        File bucket = bucketFolder(bucketName);
        if (key == null || key.isEmpty() || key.startsWith("/") || key.startsWith("\\")) {
            throw new ClientException("The object key is invalid: " + key);
        }
        for (String segment : key.split("[/\\\\]")) {
            if (segment.equals("..") || segment.equals(".")) {
                throw new ClientException("The object key is invalid: " + key);
            }
        }
        return new File(bucket, key);
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    private static String newRequestId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
