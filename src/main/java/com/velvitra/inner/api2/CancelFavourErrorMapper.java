package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.net.ExceptionHandle;
import io.reactivex.functions.Function;
import com.velvitra.inner.services.CommentFavourInfo;

/**
 * Fills the caller's result from a stream error, as ErrorResultMapper does, so the stream goes on
 * with a result that carries the error's code and message.
 */
final class CancelFavourErrorMapper<T, R> implements Function<Throwable, LogicResult<CommentFavourInfo>> {
    final LogicResult<CommentFavourInfo> result;

    CancelFavourErrorMapper(LogicResult<CommentFavourInfo> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<CommentFavourInfo> apply(Throwable throwable) {
        result.setMsg(ExceptionHandle.Companion.handleException(throwable));
        result.setCode(ExceptionHandle.Companion.getErrorCode());
        return result;
    }
}
