/*
 * Handles results of the mine-collection stream, whose data is a triple of an integer, a list of
 * Collection beans and a boolean. On code 0 it rebuilds the triple with the same first and third
 * values and the list converted by CollectionKt.dataTransform. It then posts the triple to
 * CollectionService.getMineCollectionListBus. Other codes go to generateError and are posted
 * without data being set here.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.Collection;
import com.velvitra.inner.bean.CollectionKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import c.k.a.f_2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;

import java.util.ArrayList;
import java.util.List;

final class CollectionService$4<T> implements Consumer<LogicResult<Triple<Integer, List<Collection>, Boolean>>> {
    public static final CollectionService$4 INSTANCE = new CollectionService$4();

    
    @Override
    public final void accept(LogicResult<Triple<Integer, List<Collection>, Boolean>> logicResult) {
        FrontResult result = new FrontResult();
        
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + " ");
        
        if (logicResult.getCode() == 0) {
            List data = new ArrayList();
            // A null triple under code 0 raises a NullPointerException here, and nothing is
            // posted.
            if (logicResult.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Conversion keeps order and the outer values: Triple(3, [a, b], true) is posted as
            // Triple(3, [dataTransform(a), dataTransform(b)], true).
            for (Collection element : (Iterable<Collection>) ((Triple) logicResult.getData()).getSecond()) {
                data.add(CollectionKt.dataTransform(element));
            }
            if (logicResult.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Integer first = (Integer) ((Triple) logicResult.getData()).getFirst();
            if (logicResult.getData() == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Boolean third = (Boolean) ((Triple) logicResult.getData()).getThird();
            result.setData(new Triple(first, data, third));
            result.setCode(0);
            
        } else {
            result.generateError(logicResult.getCode());
        }
        
        CollectionService.getMineCollectionListBus.post(result);
    }
}
