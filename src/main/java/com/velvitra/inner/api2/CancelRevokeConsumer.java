package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class CancelRevokeConsumer implements Consumer<LogicResult<Boolean>> {
    static final CancelRevokeConsumer INSTANCE = new CancelRevokeConsumer();

    private CancelRevokeConsumer() {
    }

    @Override
    public final void accept(LogicResult<Boolean> result) {
        UserRepository.getRevokeBus(UserRepository.instance).post(result);
    }
}
