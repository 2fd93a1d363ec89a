package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;
import com.velvitra.inner.services.CancelDetail;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class CancelDetailConsumer implements Consumer<LogicResult<CancelDetail>> {
    static final CancelDetailConsumer INSTANCE = new CancelDetailConsumer();

    private CancelDetailConsumer() {
    }

    @Override
    public final void accept(LogicResult<CancelDetail> result) {
        UserRepository.getCancelDetailBus(UserRepository.instance).post(result);
    }
}
