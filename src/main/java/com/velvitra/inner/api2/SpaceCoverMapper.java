/*
 * Copies a WebResult's code and message into the supplied LogicResult<Boolean>. On code 0 it
 * parses the data array into SpaceCover objects, updates each one's image URI and stores them all
 * through SpaceCoverDao. Data becomes true rather than the list.
 */
package com.velvitra.inner.api2;

import com.google.gson.JsonElement;
import com.velvitra.inner.bean.SpaceCover;
import com.velvitra.inner.bean.SpaceCoverKt;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.database.SpaceCoverDao;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class SpaceCoverMapper<T, R> implements Function<WebResult, LogicResult<Boolean>> {
    final LogicResult<Boolean> result;

    SpaceCoverMapper(LogicResult<Boolean> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<Boolean> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it.toString());
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            List<SpaceCover> spaceCovers = new ArrayList<>();
            // On code 0 the data must be a JSON array, because Gson's getAsJsonArray throws for
            // any other element. An empty array simply saves an empty list.
            for (JsonElement spaceCoverJson : it.getData().getAsJsonArray()) {
                SpaceCover spaceCover = SpaceCoverKt.parseSpaceCover(spaceCoverJson);
                SpaceCoverKt.updateSpaceCoverImgUri(spaceCover);
                spaceCovers.add(spaceCover);
            }
            result.setData(true);
            SpaceCoverDao.instance.saveAll(spaceCovers);
        }
        return result;
    }
}
