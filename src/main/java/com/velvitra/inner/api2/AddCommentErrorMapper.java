package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.net.ExceptionHandle;
import io.reactivex.functions.Function;
import com.velvitra.inner.bean.CollectionComment;

/**
 * Fills the caller's result from a stream error, as ErrorResultMapper does, so the stream goes on
 * with a result that carries the error's code and message.
 */
final class AddCommentErrorMapper<T, R> implements Function<Throwable, LogicResult<CollectionComment>> {
    final LogicResult<CollectionComment> result;

    AddCommentErrorMapper(LogicResult<CollectionComment> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<CollectionComment> apply(Throwable throwable) {
        result.setMsg(ExceptionHandle.Companion.handleException(throwable));
        result.setCode(ExceptionHandle.Companion.getErrorCode());
        return result;
    }
}
