package com.velvitra.inner.inapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;

/**
 * The answer of InappFileModule's file picker (request code REQUEST_FILE_PICKER): the module's
 * promise resolves the picked file's uri, or rejects when the pick is cancelled; it is then let go.
 */
final class PickerActivityListener implements ActivityEventListener {
    private final InappFileModule module;

    PickerActivityListener(InappFileModule module) {
        this.module = module;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Promise promise = module.pickerPromise;
        if (requestCode != InappFileModule.REQUEST_FILE_PICKER || promise == null) {
            return;
        }
        module.pickerPromise = null;
        Uri uri = data != null ? data.getData() : null;
        if (resultCode == Activity.RESULT_OK && uri != null) {
            promise.resolve(uri.toString());
        } else {
            promise.reject("499", "File Picker Cancelled");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
