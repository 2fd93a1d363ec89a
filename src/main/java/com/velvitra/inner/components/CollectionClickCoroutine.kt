package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.activities.CollectionDetailActivity
import com.velvitra.inner.services.CollectionData
import kotlinx.coroutines.CoroutineScope

internal class CollectionClickCoroutine(private val adapter: CollectionAdapter, private val collection: CollectionData) {
    /**
     * Opens the collection's detail screen using the adapter's context and the collection id.
     */
    suspend fun create(scope: CoroutineScope, v: View?) {
        CollectionDetailActivity.start(CollectionAdapter.contextOf(adapter), collection.id)
    }
}
