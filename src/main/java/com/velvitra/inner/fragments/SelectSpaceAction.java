package com.velvitra.inner.fragments;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The click of a choosable row in SpaceChooseAdapter: the row at the bound position becomes the
 * chosen one.
 */
final class SelectSpaceAction extends g.f.b.j_2 implements Function3 {
    final SpaceChooseAdapter adapter;
    final int position;

    SelectSpaceAction(SpaceChooseAdapter adapter, int position, Continuation continuation) {
        super(3);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        SpaceChooseAdapter.selectPositionAt(this.adapter, this.position);
        return Unit.INSTANCE;
    }
}
