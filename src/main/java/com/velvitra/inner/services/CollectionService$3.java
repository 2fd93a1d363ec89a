/*
 * Does the same mapping as the comment-list consumer, but for the detail stream. Results go to
 * CollectionService.getCollectionCommentsInDetailBus, and the converted list is cut to its first
 * ten entries. Failures carry only the code passed to generateError.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.CollectionComment;
import com.velvitra.inner.bean.CollectionCommentKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class CollectionService$3<T> implements Consumer<LogicResult<List<CollectionComment>>> {
    public static final CollectionService$3 INSTANCE = new CollectionService$3();

    
    @Override
    public final void accept(LogicResult<List<CollectionComment>> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            List data = new ArrayList();
            if (logicResult.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // the detail view shows at most 10 comments
            int i = 0;
            for (CollectionComment element : (Iterable<CollectionComment>) logicResult.getData()) {
                data.add(CollectionCommentKt.dataTransform(element));
                // i counts converted entries and is checked after each add. So 15 comments give 10
                // items, 4 comments give all 4, and an empty list never enters the loop and posts
                // an empty list with code 0.
                if (++i == 10) {
                    break;
                }
            }
            
            result.setData(data);
            result.setCode(0);
            
        } else {
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.getCollectionCommentsInDetailBus.post(result);
    }
}
