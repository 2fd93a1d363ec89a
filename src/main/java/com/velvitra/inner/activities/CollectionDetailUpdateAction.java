package com.velvitra.inner.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run once the reader is logged in: likes (flag) or unlikes the id-th comment of the collection
 * shown.
 */
final class CollectionDetailUpdateAction extends Lambda implements Function0 {
    final CollectionDetailUpdater updater;
    final Long id;
    final boolean flag;

    CollectionDetailUpdateAction(CollectionDetailUpdater updater, Long id, boolean flag) {
        super(0);
        this.updater = updater;
        this.id = id;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        this.updater.activity.getStore().follow(this.flag, this.id);
        return Unit.INSTANCE;
    }
}
