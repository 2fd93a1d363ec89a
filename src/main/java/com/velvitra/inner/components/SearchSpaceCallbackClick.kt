/*
 * Click handler that hands a search result's spaceId to the adapter's jumpForwardSpace callback,
 * so the adapter's owner decides what happens next.
 */
package com.velvitra.inner.components

import com.velvitra.inner.components.SearchInnerAdapter
import android.view.View
import com.velvitra.inner.services.SearchInner

class SearchSpaceCallbackClick(private val adapter: SearchInnerAdapter, searchInner: SearchInner) {
    private val searchInner: SearchInner
    operator fun invoke(view: View?) {
        adapter.jumpForwardSpace.invoke(searchInner.spaceId)
    }

    init {
        this.searchInner = searchInner
    }
}
