package com.velvitra.inner.inapp.inapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeArray;
import com.zhihu.matisse.Matisse;

/**
 * The answer of InappImagePickerModule's picker (request code REQUEST_SELECT_IMAGE): the module's
 * promise resolves the picked images' uris in order, or rejects when the pick is cancelled; it is
 * then let go.
 */
final class ImagePickerActivityListener implements ActivityEventListener {
    private final InappImagePickerModule module;

    ImagePickerActivityListener(InappImagePickerModule module) {
        this.module = module;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Promise promise = module.pickerPromise;
        if (requestCode != InappImagePickerModule.REQUEST_SELECT_IMAGE || promise == null) {
            return;
        }
        module.pickerPromise = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            promise.reject("499", "Image Picker Cancelled");
            return;
        }
        WritableNativeArray images = new WritableNativeArray();
        for (Uri uri : Matisse.obtainResult(data)) {
            images.pushString(uri.toString());
        }
        promise.resolve(images);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
