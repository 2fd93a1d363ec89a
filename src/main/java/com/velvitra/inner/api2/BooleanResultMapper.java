/*
 * Turns a WebResult into a LogicResult<Boolean> by copying its code and message into the supplied
 * result object. The fixed value is set as data only when the code is 0.
 */
package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;

final class BooleanResultMapper<T, R> implements Function<WebResult, LogicResult<Boolean>> {
    final LogicResult<Boolean> result;
    final boolean value;

    BooleanResultMapper(LogicResult<Boolean> result, boolean value) {
        this.result = result;
        this.value = value;
    }

    @Override
    public final LogicResult<Boolean> apply(WebResult it) {
        System.out.println("webResult:" + it.toString());
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        // A non-zero code leaves data untouched, so the value set at construction is never
        // reported for a failed call.
        if (result.getCode() == 0) {
            result.setData(value);
        }
        return result;
    }
}
