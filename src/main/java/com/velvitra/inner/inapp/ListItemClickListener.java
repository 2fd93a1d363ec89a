package com.velvitra.inner.inapp;

import android.content.DialogInterface;

import com.facebook.react.bridge.Promise;

/**
 * A tap on an entry of InappListAlertModule's list: the promise gets the tapped index, which is
 * the index in the array JavaScript passed.
 */
final class ListItemClickListener implements DialogInterface.OnClickListener {
    private final Promise promise;

    ListItemClickListener(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        promise.resolve(which);
    }
}
