/*
 * When the page finishes loading, this drops the progress view, stores the client's last progress
 * and marks the client as loaded.
 */
package com.velvitra.inner.activities

internal class WebPageFinishedAction(private val client: WebActivity.WebClient) {
    suspend fun invokeWithScope() {
        client.activity.progressView = null
        client.activity.currentProgress = client.lastProgress
        client.loaded = true
    }
}
