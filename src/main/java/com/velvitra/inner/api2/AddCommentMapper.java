/*
 * Logs the raw reply, then copies its code and message; on success, the reply's data is parsed
 * into a CollectionComment, whose image addresses are updated before it becomes the result's data.
 */
package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.velvitra.inner.bean.CollectionComment;
import com.velvitra.inner.bean.CollectionCommentKt;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class AddCommentMapper<T, R> implements Function<WebResult, LogicResult<CollectionComment>> {
    final LogicResult<CollectionComment> result;

    AddCommentMapper(LogicResult<CollectionComment> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<CollectionComment> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        // The code is read back from result after being set, so any non-zero code leaves data as
        // it was on the object passed in.
        if (result.getCode() == 0) {
            CollectionComment comment = CollectionCommentKt.parseCollectionComment(it.getData());
            CollectionCommentKt.updateCollectionCommentImgUri(comment);
            result.setData(comment);
        }
        return result;
    }
}
