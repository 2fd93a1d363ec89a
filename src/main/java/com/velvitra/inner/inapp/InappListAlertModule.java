/*
 * Shows a cancelable dialog with a title and a list of strings from JavaScript. The outcome is
 * reported through listeners that hold the promise: ListItemClickListener for a choice and
 * DialogCancelListener for a cancel.
 */
package com.velvitra.inner.inapp;

import android.app.AlertDialog;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;

public final class InappListAlertModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;

    public InappListAlertModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.reactContext = reactApplicationContext;
    }

    @Override
    public String getName() {
        return "InappListAlert";
    }

    @ReactMethod
    public final void show(ReadableArray readableArray, String title, String message, Promise promise) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.reactContext.getCurrentActivity());
        builder.setTitle(title);
        // The message is set only for an empty list, so a dialog with items shows no message.
        if (readableArray.size() == 0) {
            builder.setMessage(message);
        }
        // Items are copied by position, so each row's index matches its index in the JavaScript
        // array.
        String[] items = new String[readableArray.size()];
        int size = readableArray.size();
        for (int i = 0; i < size; i++) {
            items[i] = readableArray.getString(i);
        }
        builder.setItems(items, new ListItemClickListener(promise));
        // Cancelling the dialog, for example with the back key, goes to DialogCancelListener with
        // the same promise.
        builder.setCancelable(true);
        builder.setOnCancelListener(new DialogCancelListener(promise));
        AlertDialog create = builder.create();
        create.show();
    }
}
