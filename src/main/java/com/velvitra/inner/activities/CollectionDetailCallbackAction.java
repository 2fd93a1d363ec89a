package com.velvitra.inner.activities;

import com.velvitra.inner.fragments.CollectionScoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run once the reader is logged in: opens the score sheet of the collection shown, once its data
 * has loaded.
 */
final class CollectionDetailCallbackAction extends Lambda implements Function0 {
    final CollectionDetailCallback callback;

    CollectionDetailCallbackAction(CollectionDetailCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        CollectionDetailActivity activity = this.callback.activity;
        if (activity.getStore().collectionData() != null) {
            CollectionScoreFragment sheet = new CollectionScoreFragment();
            sheet.setCollectionData(activity.getStore().collectionData());
            sheet.show(activity.getSupportFragmentManager(), "Dialog");
        }
        return Unit.INSTANCE;
    }
}
