/*
 * Turns the URL waiting to be pasted into a draft link. It fetches the page title and a site icon,
 * adds a Link to the activity's draft data, notifies the presenter and logs an event. It then
 * clears the pending URL whether or not the paste worked.
 */
package com.velvitra.inner.activities

import android.net.Uri
import com.velvitra.inner.services.Link
import com.velvitra.inner.util.EventTracker
import com.velvitra.inner.util.InnerUtils
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.pasteLink(outer: ViewEventBinder) {
    val url = outer.activity.presenter.getPasteUrl()!!
    var icon = InnerUtils.getSiteLogo(url, outer.activity)
    // A null title marks the paste as not done, while an empty title is replaced by the URL
    // itself.
    var title = InnerUtils.fetchPageTitle(url)
    if(title != null) {
        if(title == "") title = url
        // Without a site logo, the icon URL extracted from the page URL is used, or null when that
        // is missing or empty.
        if(icon == null) {
            val uri = InnerUtils.extractIconUrl(url)
            val fileUrl = if(uri == null || uri.isEmpty()) null else Uri.parse(uri).toString()
            outer.activity.draftData.links.add(Link(title, url, fileUrl))
        } else outer.activity.draftData.links.add(Link(title, url, icon))
        outer.activity.presenter.linksChanged().post(true)
        outer.activity.presenter.setLinkPasted(true)

        EventTracker.instance.trackEvent(outer.activity, "paste_link_new_inner", mutableMapOf())
    } else {
        outer.activity.presenter.setLinkPasted(false)
    }

    outer.activity.presenter.setPasteUrl("")
}
