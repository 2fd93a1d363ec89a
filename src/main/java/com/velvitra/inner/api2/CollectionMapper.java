package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionKt;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class CollectionMapper<T, R> implements Function<WebResult, LogicResult<Collection>> {
    final LogicResult<Collection> result;

    CollectionMapper(LogicResult<Collection> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<Collection> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            Collection collection = CollectionKt.parseCollection(it.getData());
            CollectionKt.updateCollectionImgUri(collection);
            result.setData(collection);
        }
        return result;
    }
}
