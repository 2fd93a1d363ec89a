package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;
import com.velvitra.inner.bean.CollectionItem;
import java.util.List;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class CollectionItemsConsumer implements Consumer<LogicResult<List<CollectionItem>>> {
    static final CollectionItemsConsumer INSTANCE = new CollectionItemsConsumer();

    private CollectionItemsConsumer() {
    }

    @Override
    public final void accept(LogicResult<List<CollectionItem>> result) {
        CollectionRepository.getCollectionItemsBus(CollectionRepository.instance).post(result);
    }
}
