package com.velvitra.inner.inapp

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.velvitra.inner.util.InnerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * InappLinkModule.digest's work, launched as a coroutine: the page at link is read off the main
 * thread, and the promise resolves its digest (title, url and icon, as a pasted link gets them), or
 * rejects with 404 when the page can't be read.
 */
internal class DigestLinkTask(
    private val link: String,
    private val promise: Promise,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { digest() }
        @Suppress("UNCHECKED_CAST")
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }

    private suspend fun digest() {
        val title = withContext(Dispatchers.IO) { InnerUtils.fetchPageTitle(link) }
        if (title == null) {
            promise.reject("404", "URL Not Found")
            return
        }
        val digest = WritableNativeMap()
        digest.putString("title", if (title == "") link else title)
        digest.putString("url", link)
        digest.putString("icon", InnerUtils.extractIconUrl(link))
        promise.resolve(digest)
    }
}
