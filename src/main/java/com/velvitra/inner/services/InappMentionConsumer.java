/*
 * Converts the repository's mention result into a FrontResult and posts it on
 * InappService.inappMentionBus. Code 0 copies the Boolean data and sets code 0; any other code is
 * passed to generateError. Null data is copied as is.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;

import e.i.a.f_2;

import io.reactivex.functions.Consumer;

final class InappMentionConsumer implements Consumer<LogicResult<Boolean>> {
    public static final InappMentionConsumer INSTANCE = new InappMentionConsumer();

    @Override
    public final void accept(LogicResult<Boolean> logicResult) {
        FrontResult frontResult = new FrontResult();
        f_2.c("logicResult: " + logicResult.getCode() + " --> " + logicResult.getMsg() + ' ');
        if (logicResult.getCode() == 0) {
            frontResult.setData(logicResult.getData());
            frontResult.setCode(0);
        } else {
            frontResult.generateError(logicResult.getCode());
        }
        InappService.inappMentionBus.post(frontResult);
    }

    InappMentionConsumer() {
    }
}
