package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

/**
 * A new message arrived: the main screen shows the red point on the spaces tab (HasUnreadConsumer).
 */
final class NewMsgTipObserver implements Consumer<Object> {
    final StartupViewModel viewModel;

    NewMsgTipObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        StartupViewModel.getRefreshingState(this.viewModel).post(true);
    }
}
