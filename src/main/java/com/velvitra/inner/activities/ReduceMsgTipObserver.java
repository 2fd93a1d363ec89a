package com.velvitra.inner.activities;

import com.velvitra.inner.services.PushService;

import io.reactivex.functions.Consumer;

/**
 * Messages were read: the main screen updates the red point on the spaces tab (RedPointConsumer).
 */
final class ReduceMsgTipObserver implements Consumer<Object> {
    final StartupViewModel viewModel;

    ReduceMsgTipObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        // The red points left after the read ones were removed; none left hides the tab point.
        long count = PushService.INSTANCE.getRedPointCountFromDb(1);
        StartupViewModel.getRedPointCount(this.viewModel).post(count);
    }
}
