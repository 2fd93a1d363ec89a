/*
 * Converts the result of adding a comment and posts it to CollectionService.addCommentBus, so
 * listeners get the new comment in its front-end form.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.CollectionComment;
import com.velvitra.inner.bean.CollectionCommentKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class CollectionService$7<T> implements Consumer<LogicResult<CollectionComment>> {
    public static final CollectionService$7 INSTANCE = new CollectionService$7();

    
    @Override
    public final void accept(LogicResult<CollectionComment> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            // A success without a comment still posts code 0, only without setData. A present
            // comment is converted by CollectionCommentKt.dataTransform.
            if (logicResult.getData() != null) {
                if (logicResult.getData() == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                result.setData(CollectionCommentKt.dataTransform(logicResult.getData()));
            }
            result.setCode(0);
            
        } else {
            // Any non-zero code is handed to generateError and still posted.
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.addCommentBus.post(result);
    }
}
