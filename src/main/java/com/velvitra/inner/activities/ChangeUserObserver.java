package com.velvitra.inner.activities;

import io.reactivex.functions.Consumer;

/**
 * The stored user changed: the main screen reloads its avatar (AvatarConsumer).
 */
final class ChangeUserObserver implements Consumer<Boolean> {
    final StartupViewModel viewModel;

    ChangeUserObserver(StartupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Boolean it) {
        StartupViewModel.getNewMsgTipState(this.viewModel).post(it);
    }
}
