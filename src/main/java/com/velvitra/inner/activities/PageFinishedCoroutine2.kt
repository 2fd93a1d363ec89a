/*
 * Passes url to InnerUtils.extractIconUrl. A null result runs WebPageFinishedAction; otherwise
 * PageFinishedCoroutine runs with the extracted value. Either one runs inside withContext(H.b()).
 */
package com.velvitra.inner.activities

import com.velvitra.inner.util.InnerUtils
import kotlinx.coroutines.H
import kotlinx.coroutines.withContext

internal suspend fun PageFinishedCoroutine2(client: WebActivity.WebClient, url: String) {
    val statu = InnerUtils.extractIconUrl(url)
    if (statu == null) {
        withContext(H.b()) { WebPageFinishedAction(client).invokeWithScope() }
    } else {
        withContext(H.b()) { PageFinishedCoroutine(client, statu).run() }
    }
}
