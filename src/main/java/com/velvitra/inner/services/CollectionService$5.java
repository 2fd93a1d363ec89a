/*
 * Maps each collection-item result to a FrontResult and posts it to
 * CollectionService.getCollectionItemListBus. With code 0, every CollectionItem is converted by
 * CollectionItemKt.dataTransform into a new list of the same order and length. With any other code
 * only generateError is called.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.CollectionItem;
import com.velvitra.inner.bean.CollectionItemKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class CollectionService$5<T> implements Consumer<LogicResult<List<CollectionItem>>> {
    public static final CollectionService$5 INSTANCE = new CollectionService$5();

    
    @Override
    public final void accept(LogicResult<List<CollectionItem>> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            List data = new ArrayList();
            // Code 0 needs a non-null list. Null throws a NullPointerException and skips the post,
            // while an empty list posts an empty list.
            if (logicResult.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            for (CollectionItem element : (Iterable<CollectionItem>) logicResult.getData()) {
                data.add(CollectionItemKt.dataTransform(element));
            }
            
            result.setData(data);
            result.setCode(0);
            
        } else {
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.getCollectionItemListBus.post(result);
    }
}
