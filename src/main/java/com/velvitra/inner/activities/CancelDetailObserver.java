package com.velvitra.inner.activities;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.CancelDetail;

import io.reactivex.functions.Consumer;

/**
 * Relays the cancellation detail of the account to the main screen (TabConsumer).
 */
final class CancelDetailObserver implements Consumer<FrontResult<CancelDetail>> {
    final StartupViewModel viewModel;

    CancelDetailObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<CancelDetail> it) {
        StartupViewModel.getCancelDetailResult(this.viewModel).post(it);
    }
}
