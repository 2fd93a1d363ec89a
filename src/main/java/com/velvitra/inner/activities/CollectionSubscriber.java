/*
 * Routes the answer to a collection request made from the main activity: the detail screen opens
 * for the collection's id, or the failure is reported.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.CollectionData;
import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Consumer;

/**
 * A collection link opened the app: the collection opens, or the error is told.
 */
final class CollectionSubscriber implements Consumer<FrontResult<CollectionData>> {
    final MainActivity activity;

    CollectionSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<CollectionData> it) {
        // A success code with no data is handled as an error too, and handleError then receives
        // code 0.
        if (it.getCode() != 0 || it.getData() == null) {
            InnerUtils.handleError(this.activity, it.getCode(), null, null);
            return;
        }
        CollectionDetailActivity.Companion.start(this.activity, it.getData().getId());
    }
}
