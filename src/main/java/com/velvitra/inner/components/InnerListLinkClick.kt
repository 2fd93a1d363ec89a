/*
 * Click handler that logs an attachment-open event and then opens the item's first link in
 * WebActivity with type set to detail.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.WebActivity
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.Link
import com.velvitra.inner.util.EventTracker

class InnerListLinkClick(private val adapter: InnerListAdapter, private val inner: Inner) {
    operator fun invoke(view: View) {
        // Both context accesses use !!, so an adapter whose context is null throws before anything
        // is logged.
        EventTracker.instance.trackEvent(adapter.context!!, "open_attachment_innerList", LinkedHashMap<String, String>().also {
            it["attachmentType"] = "link"
        })
        val intent = Intent(adapter.context, WebActivity::class.java)
        intent.putExtra("url", (inner.links[0] as Link).url)
        intent.putExtra("type", "detail")
        adapter.context!!.startActivity(intent)
    }
}
