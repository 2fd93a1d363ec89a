/*
 * Gives JavaScript two ways to handle a link, both behind the same URL check. digest hands the
 * link and promise to DigestLinkTask, and open starts WebActivity for the link. An invalid URL
 * rejects with 400 in both cases.
 */
package com.velvitra.inner.inapp;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.velvitra.inner.activities.WebActivity;
import com.velvitra.inner.util.InnerUtils;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.H;

public final class InappLinkModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;

    public InappLinkModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        this.reactContext = reactApplicationContext;
    }

    @ReactMethod
    public final void digest(String link, Promise promise) {
        if (InnerUtils.isValidUrl(link)) {
            // The promise is handed to DigestLinkTask along with GlobalScope.INSTANCE, and digest
            // itself does not settle it.
            kotlinx.coroutines.c_2.a(GlobalScope.INSTANCE, H.b(), null, new DigestLinkTask(link, promise, null), 2, null);
        } else {
            promise.reject("400", "URL Bad Request");
        }
    }

    @Override
    public String getName() {
        return "InappLink";
    }

    @ReactMethod
    public final void open(String link, Promise promise) {
        if (InnerUtils.isValidUrl(link)) {
            Intent intent = new Intent(this.reactContext, WebActivity.class);
            // The extras carry the link under url, along with isAutoShowMenu set to false and type
            // set to detail.
            intent.putExtra("isAutoShowMenu", false);
            intent.putExtra("url", link);
            intent.putExtra("type", "detail");
            Activity currentActivity = this.reactContext.getCurrentActivity();
            // With a valid URL, open settles no promise. When there is no current activity, it
            // returns without launching anything.
            if (currentActivity != null) {
                currentActivity.startActivity(intent);
                return;
            }
            return;
        }
        promise.reject("400", "URL Bad Request");
    }
}
