/*
 * Turns each comment-list result into a FrontResult of transformed comments and posts it to
 * CollectionService.getCollectionCommentsBus, on success and on failure alike. Code 0 maps every
 * CollectionComment through CollectionCommentKt.dataTransform, keeping order and size, so an empty
 * list posts an empty list with code 0. Any other code is handed to generateError and no data is
 * set.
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

final class CollectionService$2<T> implements Consumer<LogicResult<List<CollectionComment>>> {
    public static final CollectionService$2 INSTANCE = new CollectionService$2();

    
    @Override
    public final void accept(LogicResult<List<CollectionComment>> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            List data = new ArrayList();
            // Null data under code 0 ends in a NullPointerException before any post.
            if (logicResult.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            for (CollectionComment element : (Iterable<CollectionComment>) logicResult.getData()) {
                data.add(CollectionCommentKt.dataTransform(element));
            }
            
            result.setData(data);
            result.setCode(0);
            
        } else {
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.getCollectionCommentsBus.post(result);
    }
}
