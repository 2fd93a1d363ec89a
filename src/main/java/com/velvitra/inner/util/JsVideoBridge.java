/*
 * Exposes clickVideo to page script in a WebView and forwards the video string to the
 * downloadVideo function supplied at construction.
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsVideoBridge {
    private final Activity activity;
    private final Function1<String, Unit> onDownloadVideo;

    @JavascriptInterface
    public final void clickVideo(String video) {
        Intrinsics.checkParameterIsNotNull(video, "video");
        // This runs on the WebView's bridge thread. A null argument from script fails the Kotlin
        // check before the callback is reached.
        this.onDownloadVideo.invoke(video);
    }

    public JsVideoBridge(Activity context, Function1<? super String, Unit> downloadVideo) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(downloadVideo, "downloadVideo");
        this.activity = context;
        this.onDownloadVideo = (Function1<String, Unit>) downloadVideo;
    }
}
