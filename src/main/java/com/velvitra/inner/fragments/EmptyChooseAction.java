package com.velvitra.inner.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The click of a dimmed (status -1) row in SpaceChooseAdapter: such a space can't be chosen, so
 * the click does nothing.
 */
final class EmptyChooseAction extends g.f.b.j_2 implements Function3 {
    EmptyChooseAction(Continuation continuation) {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        return Unit.INSTANCE;
    }
}
