package com.velvitra.inner.inapp;

import com.facebook.react.bridge.Promise;

import io.reactivex.functions.Consumer;

/** A failed download in InappDocumentViewerModule.preview rejects the promise with the failure. */
final class DownloadErrorHandler implements Consumer<Throwable> {
    private final Promise promise;

    DownloadErrorHandler(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void accept(Throwable error) {
        promise.reject(error);
    }
}
