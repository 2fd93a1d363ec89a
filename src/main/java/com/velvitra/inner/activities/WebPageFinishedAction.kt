package com.velvitra.inner.activities

internal class WebPageFinishedAction(private val outer: PageFinishedCoroutine2) {
    suspend fun invokeWithScope() {
        // The progress view is dropped and the last progress kept. isLoaded is set last.
        outer.client.webActivity.progressView = null
        outer.client.webActivity.currentProgress = outer.client.lastProgress
        outer.client.isLoaded = true
    }
}
