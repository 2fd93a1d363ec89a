/*
 * Click handler for a link attachment card. It logs an "open_attachment_innerDetail" event and
 * opens WebActivity with the link's url and the adapter's type.
 */
package com.velvitra.inner.components

import android.content.Context
import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.WebActivity
import com.velvitra.inner.services.Link
import com.velvitra.inner.util.EventTracker
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.cardview.v7._CardView
import java.util.LinkedHashMap

internal class LinkOpenCoroutine(private val cardView: _CardView, private val context: Context, private val link: Link, private val host: LinkItemsAdapter, private val index: Int) {
    suspend fun create(scope: CoroutineScope, v: View?, callback: Boolean) {
        // When callback is true and the adapter has a closeAction, that action runs instead, and
        // nothing is tracked or opened.
        if (callback && host.closeAction != null) {
            host.closeAction!!.invoke()
            return
        }
        val eventData = LinkedHashMap<String, String>()
        eventData["attachmentType"] = "link"
        EventTracker.instance.trackEvent(cardView.context, "open_attachment_innerDetail", eventData)

        // The intent is built with the card's context but started from the context passed to the
        // constructor.
        val intent = Intent(cardView.context, WebActivity::class.java)
        intent.putExtra("url", link.url)
        intent.putExtra("type", host.type)
        context.startActivity(intent)
    }
}
