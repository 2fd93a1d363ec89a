package com.velvitra.inner.activities;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.VersionData;

import io.reactivex.functions.Consumer;

/**
 * Keeps the release the version check found and hands the result to the main screen (ProfileConsumer), which shows the version notice.
 */
final class VersionObserver implements Consumer<FrontResult<VersionData>> {
    final StartupViewModel viewModel;

    VersionObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<VersionData> it) {
        // The newest release is kept so that ignoring it (ignoreCurrentVersion) knows its number.
        if (it.getCode() == 0 && it.getData() != null) {
            this.viewModel.setVersionData(it.getData());
        }
        StartupViewModel.getVersionResult(this.viewModel).post(it);
    }
}
