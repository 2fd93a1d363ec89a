package com.velvitra.inner.activities

private class PageFinishedCoroutine(
    private val pageFinished: PageFinishedCoroutine2,
    private val url: String
) 
{
    internal fun run() {
        // currentUrl ends as client.pageUrl, not url. loaded is set last.
        pageFinished.client.activity.currentUrl = url
        pageFinished.client.activity.currentUrl = pageFinished.client.pageUrl
        pageFinished.client.loaded = true
    }
}
