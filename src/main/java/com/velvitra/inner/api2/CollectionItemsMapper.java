package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.google.gson.JsonElement;
import com.velvitra.inner.bean.CollectionItem;
import com.velvitra.inner.bean.CollectionItemKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class CollectionItemsMapper<T, R> implements Function<WebResult, LogicResult<List<CollectionItem>>> {
    final LogicResult<List<CollectionItem>> result;

    CollectionItemsMapper(LogicResult<List<CollectionItem>> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<List<CollectionItem>> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            List<CollectionItem> items = new ArrayList<>();
            for (JsonElement element : CollectionsMapper.entries(it.getData())) {
                CollectionItem item = CollectionItemKt.parseCollectionItem(element);
                // The position in the collection numbers the title and pages between its articles.
                item.setIndex(items.size());
                items.add(item);
            }
            result.setData(items);
        }
        return result;
    }
}
