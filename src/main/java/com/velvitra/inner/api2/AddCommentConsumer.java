package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;
import com.velvitra.inner.bean.CollectionComment;

/**
 * Hands each result of the request on to the repository's bus, where the services listen.
 */
final class AddCommentConsumer implements Consumer<LogicResult<CollectionComment>> {
    static final AddCommentConsumer INSTANCE = new AddCommentConsumer();

    private AddCommentConsumer() {
    }

    @Override
    public final void accept(LogicResult<CollectionComment> result) {
        CollectionRepository.getCommentBus(CollectionRepository.instance).post(result);
    }
}
