/*
 * Kotlin function object of arity one that RxNormalActivity passes to AsyncKt from onStart when
 * the FileCache counter reaches 1. Invoking it ignores its AnkoAsyncContext argument and calls
 * FileCache.INSTANCE.initOssClient with the stored activity.
 */
package com.velvitra.inner.activities.base;

import com.velvitra.inner.util.FileCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;

final class NormalStartAction extends Lambda implements Function1 {

    final RxNormalActivity activity;

    NormalStartAction(RxNormalActivity activity) {
        // The 1 given to Lambda is the arity of this one-argument function.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object asyncContext) {
        this.recordActivity((AnkoAsyncContext)asyncContext);
        // A Function1 with no result still has to return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public final void recordActivity(AnkoAsyncContext<RxNormalActivity> receiver) {
        FileCache.INSTANCE.initOssClient(activity);
    }
}
