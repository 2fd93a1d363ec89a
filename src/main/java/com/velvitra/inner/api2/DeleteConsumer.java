package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class DeleteConsumer implements Consumer<LogicResult<Boolean>> {
    static final DeleteConsumer INSTANCE = new DeleteConsumer();

    private DeleteConsumer() {
    }

    @Override
    public final void accept(LogicResult<Boolean> result) {
        CollectionRepository.getDeleteBus(CollectionRepository.instance).post(result);
    }
}
