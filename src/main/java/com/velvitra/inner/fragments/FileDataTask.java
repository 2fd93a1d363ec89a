package com.velvitra.inner.fragments;

import com.velvitra.inner.services.FileData;
import com.velvitra.inner.util.FileCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.AnkoAsyncContext;

/**
 * Runs in the background once a file is selected: fetches it into the file cache, where the list
 * screens open it, and hands it to them.
 */
final class FileDataTask implements Function1<AnkoAsyncContext<InnerListViewModel>, Unit> {
    private final InnerListViewModel viewModel;
    private final FileData fileData;

    FileDataTask(InnerListViewModel viewModel, FileData fileData) {
        this.viewModel = viewModel;
        this.fileData = fileData;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<InnerListViewModel> context) {
        FileCache.INSTANCE.getOrDownloadFile(this.fileData.getUrl(), null, null);
        InnerListViewModel.getFileDataState$p(this.viewModel).post(this.fileData);
        return Unit.INSTANCE;
    }
}
