/*
 * Turns one reply of a collection-comments request into the caller's LogicResult, parsing each
 * entry into a CollectionComment with its image URIs updated and keeping them in reply order.
 */
package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.google.gson.JsonElement;
import com.velvitra.inner.bean.CollectionComment;
import com.velvitra.inner.bean.CollectionCommentKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class CommentsMapper<T, R> implements Function<WebResult, LogicResult<List<CollectionComment>>> {
    /**
     * The caller's object; every apply writes into it and returns it.
     */
    final LogicResult<List<CollectionComment>> result;

    CommentsMapper(LogicResult<List<CollectionComment>> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<List<CollectionComment>> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            List<CollectionComment> comments = new ArrayList<>();
            // entries takes array data or an object's "list", so null or JSON null data gives an
            // empty list while the code stays 0.
            for (JsonElement element : CollectionsMapper.entries(it.getData())) {
                CollectionComment comment = CollectionCommentKt.parseCollectionComment(element);
                CollectionCommentKt.updateCollectionCommentImgUri(comment);
                comments.add(comment);
            }
            result.setData(comments);
        }
        return result;
    }
}
