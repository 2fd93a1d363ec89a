package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

/**
 * A one-click login found the account with a cancellation pending: the user id goes to the main screen, which asks whether to withdraw the request (SettingsHost).
 */
final class AlertCancelObserver implements Consumer<Long> {
    final StartupViewModel viewModel;

    AlertCancelObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long it) {
        StartupViewModel.getSpaceRefreshId(this.viewModel).post(it);
    }
}
