package com.velvitra.inner.api2;

import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;

/**
 * Ends refreshSelf: a fetched user is saved in the background, which then posts on the
 * change-user bus. A failed fetch changes nothing.
 */
final class RefreshSelfConsumer implements Consumer<LogicResult<User>> {
    static final RefreshSelfConsumer INSTANCE = new RefreshSelfConsumer();

    private RefreshSelfConsumer() {
    }

    @Override
    public final void accept(LogicResult<User> result) {
        User user = result.getData();
        if (result.getCode() == 0 && user != null) {
            UserRepository.instance.saveUserAsync(user, UserRepository.getChangeUserBus(UserRepository.instance));
        }
    }
}
