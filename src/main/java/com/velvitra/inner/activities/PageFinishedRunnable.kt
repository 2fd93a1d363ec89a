package com.velvitra.inner.activities

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Runs a moment after an article's web view finished its page: the view takes the height of the
 * whole page, so the article scrolls with the rest of the screen instead of inside the web view.
 */
class PageFinishedRunnable(private val client: WebViewClient, private val view: WebView) : Runnable {
    override fun run() {
        val height = (view.contentHeight * view.resources.displayMetrics.density).toInt()
        val params = view.layoutParams ?: return
        if (height > 0 && params.height != height) {
            params.height = height
            view.layoutParams = params
        }
    }
}
