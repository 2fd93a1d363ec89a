/*
 * Converts a stream error into the supplied LogicResult<String>. The message comes from
 * ExceptionHandle.handleException, and the code from ExceptionHandle.getErrorCode.
 */
package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.net.ExceptionHandle;
import io.reactivex.functions.Function;

final class ErrorResultMapper<T, R> implements Function<Throwable, LogicResult<String>> {
    final LogicResult<String> result;

    ErrorResultMapper(LogicResult<String> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<String> apply(Throwable throwable) {
        result.setMsg(ExceptionHandle.Companion.handleException(throwable));
        // The code is read only after handleException has already run for this throwable.
        result.setCode(ExceptionHandle.Companion.getErrorCode());
        return result;
    }
}
