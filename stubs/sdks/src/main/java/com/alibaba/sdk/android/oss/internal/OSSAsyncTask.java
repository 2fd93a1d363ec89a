// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.internal): one request running
// on the client's worker threads.
package com.alibaba.sdk.android.oss.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class OSSAsyncTask<T> {
    private final Future<T> future;

    public OSSAsyncTask(Future<T> future) {
        this.future = future;
    }

    /** Blocks until the request and its callback have finished, whatever the outcome. */
    public void waitUntilFinished() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // a request's own failure went to its callback; this is the callback's own exception
            e.getCause().printStackTrace();
        }
    }
}
