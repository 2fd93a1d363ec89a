package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;
import com.velvitra.inner.bean.Collection;
import kotlin.Pair;
import java.util.List;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class CollectionsConsumer implements Consumer<LogicResult<Pair<String, List<Collection>>>> {
    static final CollectionsConsumer INSTANCE = new CollectionsConsumer();

    private CollectionsConsumer() {
    }

    @Override
    public final void accept(LogicResult<Pair<String, List<Collection>>> result) {
        CollectionRepository.getCollectionsBus(CollectionRepository.instance).post(result);
    }
}
