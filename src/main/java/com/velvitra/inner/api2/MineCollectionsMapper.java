package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.google.gson.JsonElement;
import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionKt;
import com.velvitra.inner.bean.Token;
import com.velvitra.inner.services.ApiPath;
import kotlin.Triple;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class MineCollectionsMapper<T, R> implements Function<WebResult, LogicResult<Triple<Integer, List<Collection>, Boolean>>> {
    final LogicResult<Triple<Integer, List<Collection>, Boolean>> result;
    final Long userId;

    MineCollectionsMapper(LogicResult<Triple<Integer, List<Collection>, Boolean>> result, Long userId) {
        this.result = result;
        this.userId = userId;
    }

    @Override
    public final LogicResult<Triple<Integer, List<Collection>, Boolean>> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            // The count ("total", else the page's size), the page, and whether the list is the
            // signed-in user's own (no userId, or the token's).
            List<Collection> collections = new ArrayList<>();
            for (JsonElement element : CollectionsMapper.entries(it.getData())) {
                Collection collection = CollectionKt.parseCollection(element);
                CollectionKt.updateCollectionImgUri(collection);
                collections.add(collection);
            }
            int total = collections.size();
            if (it.getData() != null && it.getData().isJsonObject() && it.getData().getAsJsonObject().has("total")) {
                total = it.getData().getAsJsonObject().get("total").getAsInt();
            }
            Token token = ApiPath.INSTANCE.getToken();
            boolean isMine = userId == null || (token != null && token.getUserId() == userId.longValue());
            result.setData(new Triple<>(total, collections, isMine));
        }
        return result;
    }
}
