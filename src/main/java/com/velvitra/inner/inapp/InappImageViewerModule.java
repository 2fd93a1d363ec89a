/*
 * Turns a JavaScript array of image strings into ImageItem entries and passes them, with the
 * starting index, to InnerUtils.showImages on the current activity. Every item gets the same
 * zero-height rectangle across the vertical middle of the screen, measured from the default
 * display.
 */
package com.velvitra.inner.inapp;

import android.app.Activity;
import android.graphics.Rect;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.velvitra.inner.components.ImageItem;
import com.velvitra.inner.util.InnerUtils;

import java.util.ArrayList;

import org.jetbrains.anko.Va;

public final class InappImageViewerModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;

    public InappImageViewerModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.reactContext = reactApplicationContext;
    }

    @Override
    public String getName() {
        return "InappImageViewer";
    }

    @ReactMethod
    public final void show(ReadableArray readableArray, int index, Promise promise) {
        ArrayList arrayList = new ArrayList();
        Rect rect = new Rect();
        ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        // getRectSize fills rect with its origin at 0,0, so right and bottom equal the display
        // width and height. On a 1080 by 2340 display the rectangle below becomes (0, 1170, 1080,
        // 1170).
        Va.a(reactApplicationContext).getDefaultDisplay().getRectSize(rect);
        // Every image starts from a line across the middle of the screen
        Rect rect2 = new Rect(0, rect.bottom / 2, rect.right, rect.bottom / 2);
        int size = readableArray.size();
        for (int i = 0; i < size; i++) {
            String string = readableArray.getString(i);
            // A null entry throws and ends the whole call before anything is shown.
            if (string == null) {
                throw new NullPointerException();
            }
            // All items share the one rect2 instance rather than separate copies.
            arrayList.add(new ImageItem(string, rect2));
        }
        // The index is passed on as received, without checking it against the list size. A missing
        // foreground activity throws after the list is built.
        Activity currentActivity = this.reactContext.getCurrentActivity();
        if (currentActivity == null) {
            throw new NullPointerException();
        }
        // Mask 8 leaves the fourth argument at its default value
        InnerUtils.showImages(arrayList, currentActivity, index, true, false);
    }
}
