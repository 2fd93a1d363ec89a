/*
 * Converts each result of the collection-list stream into a FrontResult and posts it to
 * CollectionService.getCollectionListBus, so the front end gets transformed data rather than
 * repository beans. On code 0 the pair's string key is kept, and every Collection in its list is
 * passed through CollectionKt.dataTransform in order. Any other code is handed to generateError
 * and no data is set here.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

final class CollectionService$1<T> implements Consumer<LogicResult<Pair<String, List<Collection>>>> {
    /**
     * A single stateless instance, shared by the subscription that CollectionService sets up.
     */
    public static final CollectionService$1 INSTANCE = new CollectionService$1();

    
    @Override
    public final void accept(LogicResult<Pair<String, List<Collection>>> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            List data = new ArrayList();
            // Code 0 with null data throws a NullPointerException here, so nothing is posted for
            // that event.
            if (logicResult.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            for (Collection element : (Iterable<Collection>) ((Pair) logicResult.getData()).getSecond()) {
                data.add(CollectionKt.dataTransform(element));
            }
            if (logicResult.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String key = (String) ((Pair) logicResult.getData()).getFirst();
            result.setData(new Pair(key, data));
            result.setCode(0);
            
        } else {
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.getCollectionListBus.post(result);
    }
}
