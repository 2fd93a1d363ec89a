/*
 * Turns the repository's inapp-list result into a FrontResult and posts it on
 * InappService.getInappsBus. A code of 0 maps each InappMeta through InappService.dataTransform
 * into the data list and sets code 0. Any other code goes through generateError with that code.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.InappMeta;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import e.i.a.f_2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

final class InappListConsumer implements Consumer<LogicResult<List<InappMeta>>> {
    public static final InappListConsumer INSTANCE = new InappListConsumer();

    @Override
    public final void accept(LogicResult<List<InappMeta>> logicResult) {
        FrontResult frontResult = new FrontResult();
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + ' ');
        if (logicResult.getCode() == 0) {
            Iterable<InappMeta> iterable = logicResult.getData();
            List data = new ArrayList();
            if (iterable != null) {
                for (InappMeta it : iterable) {
                    data.add(InappService.INSTANCE.dataTransform(it));
                }
            } else {
                // Null data on success throws before anything is posted. A meta that dataTransform
                // rejects also throws before posting.
                throw new NullPointerException();
            }
            frontResult.setData(data);
            frontResult.setCode(0);
        } else {
            frontResult.generateError(logicResult.getCode());
        }
        InappService.getInappsBus.post(frontResult);
    }

    InappListConsumer() {
    }
}
