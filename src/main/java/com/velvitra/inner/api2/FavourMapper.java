package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.velvitra.inner.services.CommentFavourInfo;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class FavourMapper<T, R> implements Function<WebResult, LogicResult<CommentFavourInfo>> {
    final LogicResult<CommentFavourInfo> result;
    final boolean doFavour;
    final long collectionId;
    final boolean isArticle;

    FavourMapper(LogicResult<CommentFavourInfo> result, boolean doFavour, long collectionId, boolean isArticle) {
        this.result = result;
        this.doFavour = doFavour;
        this.collectionId = collectionId;
        this.isArticle = isArticle;
    }

    @Override
    public final LogicResult<CommentFavourInfo> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            // The new favour state of the comment, for the list to update.
            result.setData(new CommentFavourInfo(doFavour, collectionId, isArticle));
        }
        return result;
    }
}
