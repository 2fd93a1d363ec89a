/*
 * Exposes an image picker to JavaScript. openPicker reads the maxSelect and allowGif options and
 * builds the accepted type set. It then configures a request from the current activity and passes
 * REQUEST_SELECT_IMAGE as the last setting. openPicker never settles its promise itself; it stores
 * it in pickerPromise. The constructor registers an ImagePickerActivityListener built with this
 * module, which lets the outcome be delivered later. A second openPicker call before the first
 * finishes overwrites the stored promise.
 */
package com.velvitra.inner.inapp.inapp;

import android.annotation.SuppressLint;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.velvitra.inner.components.ImageLoadEngine;
import com.velvitra.xiner.R;

import e.o.a.a_2;
import e.o.a.b_2;
import e.o.a.k_2;

import java.util.Set;

public final class InappImagePickerModule extends ReactContextBaseJavaModule {

    public static final int REQUEST_SELECT_IMAGE = 0;
    public static final Companion Companion = new Companion();

    private final ReactApplicationContext reactContext;
    private final ActivityEventListener activityEventListener;

    /**
     * Package-visible so the listener created in the constructor can reach the pending promise;
     * only one is held at a time.
     */
    Promise pickerPromise;

    @Override
    public String getName() {
        return "InappImagePicker";
    }

    @SuppressLint("CheckResult")
    @ReactMethod
    public final void openPicker(ReadableMap options, Promise promise) {
        pickerPromise = promise;
        // Absent options fall back to one image and no GIF. For example, {"maxSelect": 3} allows
        // three selections of JPEG, PNG or BMP only.
        int max = options.hasKey("maxSelect") ? options.getInt("maxSelect") : 1;
        Set<b_2> mimeTypeSet;
        boolean allowGif = options.hasKey("allowGif") ? options.getBoolean("allowGif") : false;
        if (allowGif) {
            mimeTypeSet = b_2.a(b_2.JPEG, b_2.PNG, b_2.BMP, b_2.GIF);
        } else {
            mimeTypeSet = b_2.a(b_2.JPEG, b_2.PNG, b_2.BMP);
        }
        k_2 spec = a_2.a(this.reactContext.getCurrentActivity()).a(mimeTypeSet);
        spec.c(R.style.Matisse_Dracula);
        spec.b(true);
        spec.b(max);
        spec.a(false);
        spec.a(new ImageLoadEngine());
        spec.a(REQUEST_SELECT_IMAGE);
    }

    public InappImagePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        activityEventListener = new ImagePickerActivityListener(this);
        // Registering here means the listener exists before any openPicker call can run.
        this.reactContext.addActivityEventListener(activityEventListener);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
