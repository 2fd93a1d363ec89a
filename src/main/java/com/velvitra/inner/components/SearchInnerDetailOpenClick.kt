/*
 * Click handler for a search result that opens InnerDetailNewActivity. It passes the result's id
 * as innerId, its spaceId, and isFromSearch set to true.
 */
package com.velvitra.inner.components

import com.velvitra.inner.components.SearchInnerAdapter
import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.SearchInner

class SearchInnerDetailOpenClick(private val adapter: SearchInnerAdapter, searchInner: SearchInner) {
    private val searchInner: SearchInner
    operator fun invoke(view: View?) {
        val i = Intent(adapter.context, InnerDetailNewActivity::class.java)
        i.putExtra("innerId", searchInner.id)
        i.putExtra("isFromSearch", true)
        i.putExtra("spaceId", searchInner.spaceId)
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the adapter's context is not an
        // Activity context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        adapter.context.startActivity(i)
    }

    init {
        this.searchInner = searchInner
    }
}
