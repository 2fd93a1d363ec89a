/*
 * Lets JavaScript pick a document file, registering an activity-event listener at construction and
 * returning the choice through the stored promise. openPicker saves the promise in pickerPromise
 * before starting the picker, and PickerActivityListener is built with this module. Only one
 * pending promise is kept, so a second call replaces the first.
 */
package com.velvitra.inner.inapp;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import java.util.regex.Pattern;

public final class InappFileModule extends ReactContextBaseJavaModule {

    public static final int REQUEST_FILE_PICKER = 1;
    public static final Companion Companion = new Companion();
    /**
     * Package-visible and overwritten on each openPicker call, so it holds only the latest
     * request's promise.
     */
    Promise pickerPromise;
    private final ActivityEventListener activityEventListener;
    private final ReactApplicationContext reactContext;

    public static final class Companion {
        private Companion() {
        }
    }

    public InappFileModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.reactContext = reactApplicationContext;

        this.activityEventListener = new PickerActivityListener(this);

        this.reactContext.addActivityEventListener(this.activityEventListener);
    }

    @Override
    public String getName() {
        return "InappFile";
    }

    @ReactMethod
    public final void openPicker(Promise promise) {
        this.pickerPromise = promise;
        MaterialFilePicker picker = new MaterialFilePicker();
        picker.withActivity(reactContext.getCurrentActivity());
        // The literal 1 equals REQUEST_FILE_PICKER.
        picker.withRequestCode(1);
        // Matches names ending in one of the listed extensions, case-sensitively: report.pdf
        // passes, while REPORT.PDF and archive.zip do not.
        picker.withFilter(Pattern.compile(".*\\.(txt|doc|ppt|pdf|xls|docx|pptx|xlsx)$"));
        picker.withFilterDirectories(false);
        picker.withHiddenFiles(false);
        picker.start();
    }
}
