package com.velvitra.inner.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The click of the inner detail's white loading layer: it takes taps while the inner loads, so they
 * don't reach the views underneath, and does nothing else.
 */
final class LoadingLayoutClick extends g.f.b.j_2 implements Function3 {
    LoadingLayoutClick(Continuation continuation) {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        return Unit.INSTANCE;
    }
}
