/*
 * Exposes a string key-value store to React Native JavaScript under the name InappCache, backed by
 * a SharedPreferences file named inapp_ plus the current in-app's English app name. get, set and
 * clear each read the in-app metadata again on every call, so entries belong to whichever in-app
 * is active at that moment. When there is no metadata, each of them throws before the promise is
 * settled.
 */
package com.velvitra.inner.inapp;

import android.content.SharedPreferences;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.velvitra.inner.services.Inapp;
import com.velvitra.inner.services.InappInternalService;

public final class InappCacheModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;

    public InappCacheModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.reactContext = reactApplicationContext;
    }

    @ReactMethod
    public final void clear(Promise promise) {
        ReactApplicationContext reactApplicationContext = this.reactContext;
        Inapp inappMeta = InappInternalService.INSTANCE.getInappMeta();
        if (inappMeta == null) {
            throw new NullPointerException();
        }
        // The file name is built per call: an app name of Demo gives inapp_Demo, so clearing wipes
        // only that in-app's entries and leaves other in-apps' files alone.
        SharedPreferences sharedPreferences = reactApplicationContext.getSharedPreferences("inapp_" + inappMeta.getAppNameEn(), 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        // apply writes in the background, so the promise resolves with true before the change
        // reaches disk, while a following get already sees the in-memory result.
        edit.apply();
        promise.resolve(Boolean.valueOf(true));
    }

    @ReactMethod
    public final void get(String key, Promise promise) {
        ReactApplicationContext reactApplicationContext = this.reactContext;
        Inapp inappMeta = InappInternalService.INSTANCE.getInappMeta();
        if (inappMeta == null) {
            throw new NullPointerException();
        }
        // A missing key yields null, and that case is reported as a 404 rejection instead of
        // resolving with null.
        String string = reactApplicationContext.getSharedPreferences("inapp_" + inappMeta.getAppNameEn(), 0).getString(key, null);
        if (string != null) {
            promise.resolve(string);
        } else {
            promise.reject("404", "Cache Not Found");
        }
    }

    @Override
    public String getName() {
        return "InappCache";
    }

    @ReactMethod
    public final void set(String key, String value, Promise promise) {
        ReactApplicationContext reactApplicationContext = this.reactContext;
        Inapp inappMeta = InappInternalService.INSTANCE.getInappMeta();
        if (inappMeta == null) {
            throw new NullPointerException();
        }
        SharedPreferences sharedPreferences = reactApplicationContext.getSharedPreferences("inapp_" + inappMeta.getAppNameEn(), 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Putting a null value removes the key, so a later get for it rejects with 404.
        edit.putString(key, value);
        edit.apply();
        promise.resolve(Boolean.valueOf(true));
    }
}
