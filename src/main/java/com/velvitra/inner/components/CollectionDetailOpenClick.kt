/*
 * Click handler bound to one Inner item that opens CollectionDetailActivity for that item's
 * collection, using the list adapter's context.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.activities.CollectionDetailActivity
import com.velvitra.inner.services.Inner

class CollectionDetailOpenClick(private val adapter: InnerListAdapter, inner: Inner) {
    private val inner: Inner
    operator fun invoke(view: View?) {
        // collectionData must be non-null for this item, or the !! throws before the activity
        // starts.
        CollectionDetailActivity.start(adapter.context, inner.collectionData!!.id)
    }

    init {
        this.inner = inner
    }
}
