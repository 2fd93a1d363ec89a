package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;
import com.velvitra.inner.services.CommentFavourInfo;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class FavourConsumer implements Consumer<LogicResult<CommentFavourInfo>> {
    static final FavourConsumer INSTANCE = new FavourConsumer();

    private FavourConsumer() {
    }

    @Override
    public final void accept(LogicResult<CommentFavourInfo> result) {
        CollectionRepository.getFavourBus(CollectionRepository.instance).post(result);
    }
}
