package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;
import com.velvitra.inner.bean.Collection;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class CollectionConsumer implements Consumer<LogicResult<Collection>> {
    static final CollectionConsumer INSTANCE = new CollectionConsumer();

    private CollectionConsumer() {
    }

    @Override
    public final void accept(LogicResult<Collection> result) {
        CollectionRepository.getCollectionBus(CollectionRepository.instance).post(result);
    }
}
