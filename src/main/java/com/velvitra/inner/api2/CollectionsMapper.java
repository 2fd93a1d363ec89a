package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionKt;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class CollectionsMapper<T, R> implements Function<WebResult, LogicResult<Pair<String, List<Collection>>>> {
    final LogicResult<Pair<String, List<Collection>>> result;

    CollectionsMapper(LogicResult<Pair<String, List<Collection>>> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<Pair<String, List<Collection>>> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            // The list comes with the request id that asks for the next page ("requestId").
            List<Collection> collections = new ArrayList<>();
            for (JsonElement element : entries(it.getData())) {
                Collection collection = CollectionKt.parseCollection(element);
                CollectionKt.updateCollectionImgUri(collection);
                collections.add(collection);
            }
            String requestId = "";
            if (it.getData() != null && it.getData().isJsonObject() && it.getData().getAsJsonObject().has("requestId")) {
                requestId = it.getData().getAsJsonObject().get("requestId").getAsString();
            }
            result.setData(new Pair<>(requestId, collections));
        }
        return result;
    }

    /** The reply's entries: data itself, or its "list". */
    static JsonArray entries(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return new JsonArray();
        }
        if (data.isJsonArray()) {
            return data.getAsJsonArray();
        }
        JsonObject json = data.getAsJsonObject();
        return json.has("list") ? json.getAsJsonArray("list") : new JsonArray();
    }
}
