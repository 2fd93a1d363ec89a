package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;
import com.velvitra.inner.bean.Collection;
import kotlin.Triple;
import java.util.List;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class MineCollectionsConsumer implements Consumer<LogicResult<Triple<Integer, List<Collection>, Boolean>>> {
    static final MineCollectionsConsumer INSTANCE = new MineCollectionsConsumer();

    private MineCollectionsConsumer() {
    }

    @Override
    public final void accept(LogicResult<Triple<Integer, List<Collection>, Boolean>> result) {
        CollectionRepository.getMineCollectionsBus(CollectionRepository.instance).post(result);
    }
}
