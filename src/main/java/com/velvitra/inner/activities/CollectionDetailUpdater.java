/*
 * A two-argument callback for the collection detail screen. Given a flag and an id, it wraps them,
 * together with itself, in a CollectionDetailUpdateAction and passes that to InnerUtils.runAction
 * with the activity and true.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.util.InnerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CollectionDetailUpdater extends Lambda<Unit> implements Function2<Boolean, Long, Unit> {
    final CollectionDetailActivity activity;

    CollectionDetailUpdater(CollectionDetailActivity collectionDetailActivity) {
        super(2);
        this.activity = collectionDetailActivity;
    }

    @Override
    public Unit invoke(Boolean flag, Long id) {
        // Unboxing the flag throws NullPointerException if a null Boolean arrives; the id is
        // passed on still boxed.
        updateCollectionLike(flag.booleanValue(), id);
        return Unit.INSTANCE;
    }

    public final void updateCollectionLike(boolean flag, Long id) {
        CollectionDetailUpdateAction action = new CollectionDetailUpdateAction(this, id, flag);
        InnerUtils.runAction(this.activity, action, true);
    }
}
