/*
 * Exposes clickDoc to page script in a WebView. Each call passes the document URL and the file
 * name straight to the downloadDoc function given at construction.
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class JsDocBridge {
    private final Activity activity;
    private final Function2<String, String, Unit> onDownloadDoc;

    @JavascriptInterface
    public final void clickDoc(String url, String fileName) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        // WebView calls @JavascriptInterface methods on its own background thread, so this
        // callback runs there and not on the UI thread.
        this.onDownloadDoc.invoke(url, fileName);
    }

    public JsDocBridge(Activity context, Function2<? super String, ? super String, Unit> downloadDoc) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(downloadDoc, "downloadDoc");
        this.activity = context;
        this.onDownloadDoc = (Function2<String, String, Unit>) downloadDoc;
    }
}
