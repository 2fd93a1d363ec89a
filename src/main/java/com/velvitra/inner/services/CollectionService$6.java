/*
 * Forwards single-collection results to CollectionService.getCollectionBus after converting the
 * bean with CollectionKt.dataTransform.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class CollectionService$6<T> implements Consumer<LogicResult<Collection>> {
    public static final CollectionService$6 INSTANCE = new CollectionService$6();

    
    @Override
    public final void accept(LogicResult<Collection> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            // Unlike the list consumers, null data with code 0 is allowed. The result is then
            // posted with code 0 without setData being called, so subscribers must handle a
            // success that carries no collection.
            if (logicResult.getData() != null) {
                if (logicResult.getData() == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                result.setData(CollectionKt.dataTransform(logicResult.getData()));
            }
            result.setCode(0);
            
        } else {
            // Failure codes go to generateError; the post below runs in both branches.
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.getCollectionBus.post(result);
    }
}
