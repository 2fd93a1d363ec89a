package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

/**
 * A login completed: the main screen follows the new user.
 */
final class UserLoginObserver implements Consumer<Boolean> {
    final StartupViewModel viewModel;

    UserLoginObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Boolean it) {
        // The new user is fetched and stored, and the spaces page reloads for the new session.
        this.viewModel.fetchSelf();
        StartupViewModel.getLoadingState(this.viewModel).post(true);
    }
}
