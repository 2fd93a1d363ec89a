/*
 * Passes the Boolean result of the delete stream to CollectionService.deleteCommentBus unchanged,
 * wrapped in a FrontResult with code 0, while non-zero codes go to generateError. No conversion or
 * null check is done, so a null Boolean is forwarded as it is.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import io.reactivex.functions.Consumer;

final class CollectionService$8<T> implements Consumer<LogicResult<Boolean>> {
    public static final CollectionService$8 INSTANCE = new CollectionService$8();

    
    @Override
    public final void accept(LogicResult<Boolean> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            result.setData(logicResult.getData());
            result.setCode(0);
            
        } else {
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.deleteCommentBus.post(result);
    }
}
