/*
 * Gives JavaScript the current space as a map holding only "hashId", which is the space id encoded
 * with the shared hash key. It rejects with "404" when the space id or the hash key is null.
 */
package com.velvitra.inner.inapp.inapp;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableNativeMap;
import com.velvitra.inner.services.InappInternalService;

public final class InappSpaceModule extends ReactContextBaseJavaModule {

    @ReactMethod
    public final void getSpace(Promise promise) {
        Long spaceId = InappInternalService.INSTANCE.getCurrSpaceId();
        String hashKey = InappInternalService.INSTANCE.getHashKey();
        if (spaceId != null && hashKey != null) {
            // The id starts as -1 in InappInternalService, so before any setCurrSpaceId call this
            // encodes "-1" rather than rejecting.
            String hashId = HashIdUtil.INSTANCE.encode(String.valueOf(spaceId.longValue()), hashKey);
            WritableNativeMap map = new WritableNativeMap();
            map.putString("hashId", hashId);
            promise.resolve(map);
        } else {
            promise.reject("404", "Space Not Found");
        }
    }

    @Override
    public String getName() {
        return "InappSpace";
    }

    public InappSpaceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
