package com.velvitra.inner.inapp;

import io.reactivex.functions.Action;

/** The end of InappDocumentViewerModule.preview's download: the module lets its subscription go. */
final class DownloadCompleteHandler implements Action {
    private final InappDocumentViewerModule module;

    DownloadCompleteHandler(InappDocumentViewerModule module) {
        this.module = module;
    }

    @Override
    public void run() {
        module.downloadFileDisposable = null;
    }
}
