package com.velvitra.inner.inapp;

import com.facebook.react.bridge.Promise;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * The progress of InappDocumentViewerModule.preview's download: once the whole file is written
 * (100) it is opened, and the promise resolves true, or rejects with 417 when no app opens it.
 */
final class DownloadSuccessHandler implements Consumer<Integer> {
    private final InappDocumentViewerModule module;
    private final Promise promise;
    private final File localFile;

    DownloadSuccessHandler(InappDocumentViewerModule module, Promise promise, File localFile) {
        this.module = module;
        this.promise = promise;
        this.localFile = localFile;
    }

    @Override
    public void accept(Integer progress) {
        if (progress == null || progress < 100) {
            return;
        }
        if (module.openFile(localFile)) {
            promise.resolve(true);
        } else {
            promise.reject("417", module.reactContext.getString(R.string.inner_detail_no_app_open_file));
        }
    }
}
