package com.velvitra.inner.api2;

import com.velvitra.inner.bean.CollectionComment;
import com.velvitra.inner.bean.base.LogicResult;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Hands the loaded comments on: everybody's comments (isMySpace) to the full-list bus, the others
 * to the bus of the collection detail.
 */
final class CommentsConsumer implements Consumer<LogicResult<List<CollectionComment>>> {
    private final boolean isMySpace;

    CommentsConsumer(boolean isMySpace) {
        this.isMySpace = isMySpace;
    }

    @Override
    public final void accept(LogicResult<List<CollectionComment>> result) {
        if (isMySpace) {
            CollectionRepository.getCommentsBus(CollectionRepository.instance).post(result);
        } else {
            CollectionRepository.getCollectionCommentsBus(CollectionRepository.instance).post(result);
        }
    }
}
