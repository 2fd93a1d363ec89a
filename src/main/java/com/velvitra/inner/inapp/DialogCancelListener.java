package com.velvitra.inner.inapp;

import android.content.DialogInterface;

import com.facebook.react.bridge.Promise;

/**
 * InappListAlertModule's list closed by a tap outside or by back: the promise resolves -1, an
 * index no entry has.
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final Promise promise;

    DialogCancelListener(Promise promise) {
        this.promise = promise;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        promise.resolve(-1);
    }
}
