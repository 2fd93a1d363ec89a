/*
 * Wraps the favour stream's CommentFavourInfo in a FrontResult and posts it to
 * CollectionService.favourCommentBus. On code 0 the info object is set as data without conversion,
 * null included. On other codes generateError receives the code, and the post still happens.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import io.reactivex.functions.Consumer;

final class CollectionService$9<T> implements Consumer<LogicResult<CommentFavourInfo>> {
    public static final CollectionService$9 INSTANCE = new CollectionService$9();

    
    @Override
    public final void accept(LogicResult<CommentFavourInfo> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            result.setData(logicResult.getData());
            result.setCode(0);
            
        } else {
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.favourCommentBus.post(result);
    }
}
