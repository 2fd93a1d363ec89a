package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class CancelAccountConsumer implements Consumer<LogicResult<Boolean>> {
    static final CancelAccountConsumer INSTANCE = new CancelAccountConsumer();

    private CancelAccountConsumer() {
    }

    @Override
    public final void accept(LogicResult<Boolean> result) {
        UserRepository.getCancelBus(UserRepository.instance).post(result);
    }
}
