package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

/**
 * The spaces changed: the main screen reloads its spaces page (SpaceRefreshConsumer).
 */
final class SpaceRefreshObserver implements Consumer<Object> {
    final StartupViewModel viewModel;

    SpaceRefreshObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        StartupViewModel.getLoadingState(this.viewModel).post(true);
    }
}
