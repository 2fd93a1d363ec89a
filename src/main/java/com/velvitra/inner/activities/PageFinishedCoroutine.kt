/*
 * Records a finished page load: updates the activity's current URL and marks the client loaded.
 */
package com.velvitra.inner.activities

internal class PageFinishedCoroutine(
    private val client: WebActivity.WebClient,
    private val url: String
) 
{
    internal fun run() {
        client.activity.currentUrl = url
        client.activity.currentUrl = client.pageUrl
        client.loaded = true
    }
}
