package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class DeleteMapper<T, R> implements Function<WebResult, LogicResult<Boolean>> {
    final LogicResult<Boolean> result;

    DeleteMapper(LogicResult<Boolean> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<Boolean> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            result.setData(true);
        }
        return result;
    }
}
