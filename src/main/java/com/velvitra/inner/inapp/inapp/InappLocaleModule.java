/*
 * Resolves the language from the SystemInfo held by InappInternalService to JavaScript, under the
 * module name "InappLocale". The promise is rejected with a "Not Found" exception when no
 * SystemInfo has been set or its language is null.
 */
package com.velvitra.inner.inapp.inapp;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.velvitra.inner.services.InappInternalService;

public final class InappLocaleModule extends ReactContextBaseJavaModule {

    @ReactMethod
    public final void getLanguage(Promise promise) {
        SystemInfo systemInfo = InappInternalService.INSTANCE.getSystemInfo();
        if (systemInfo != null) {
            String language = systemInfo.getLanguage();
            if (language != null) {
                promise.resolve(language);
                return;
            }
        }
        promise.reject(new Exception("Not Found"));
    }

    @Override
    public String getName() {
        return "InappLocale";
    }

    public InappLocaleModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
