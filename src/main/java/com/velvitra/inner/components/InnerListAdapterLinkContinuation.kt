/*
 * Records an open_attachment_innerList event tagged with attachment type link, then opens the
 * item's link in WebActivity as a detail page.
 */
package com.velvitra.inner.components

import android.content.Intent
import com.velvitra.inner.activities.WebActivity
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.EventTracker

fun InnerListAdapterLinkContinuation(adapter: InnerListAdapter, inner: Inner) {
    val params: MutableMap<String, String> = LinkedHashMap()
    params.put("attachmentType","link")
    EventTracker.instance.trackEvent(adapter.context, "open_attachment_innerList", params)

    val intent = Intent(adapter.context, WebActivity::class.java)
    // Only the first link is used, and an empty links list throws here.
    intent.putExtra("url", inner.links[0].url)
    intent.putExtra("type", "detail")
    adapter.context.startActivity(intent)
}
