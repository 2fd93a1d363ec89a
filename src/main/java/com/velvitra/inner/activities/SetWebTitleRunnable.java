/*
 * Copies a WebView's current title into the web screen's title view; the title is read when run
 * executes, not when the runnable is built, so it reflects whatever page is loaded by then.
 */
package com.velvitra.inner.activities;

import android.webkit.WebView;
import android.widget.TextView;

final class SetWebTitleRunnable implements Runnable {
    final WebActivity.WebClient holder;
    final WebView webView;

    SetWebTitleRunnable(WebActivity.WebClient holder, WebView webView) {
        this.holder = holder;
        this.webView = webView;
    }

    @Override
    public final void run() {
        TextView titleView = WebActivity.WebClient.getTitleView(this.holder);
        WebView webView = this.webView;
        titleView.setText(webView.getTitle());
    }
}
