/*
 * Click handler that opens the collection detail screen for the inner's collection, started from
 * the adapter's context.
 */
package com.velvitra.inner.components

import android.view.View

import com.velvitra.inner.activities.CollectionDetailActivity
import com.velvitra.inner.services.Inner

internal class CollectionOpenAction(
    private val adapter: InnerListAdapter,
    private val inner: Inner
) {
    fun invoke(view: View) {
        // collectionData must be non-null when clicked, or the !! throws NullPointerException.
        CollectionDetailActivity.start(adapter.context, inner.collectionData!!.id)
    }
}
