/*
 * Click handler for a collection item that opens that collection's detail screen.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.activities.CollectionDetailActivity
import com.velvitra.inner.services.CollectionData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspending click callback that ignores its scope and view and gets the context for
 * CollectionDetailActivity.start from the adapter.
 */
internal class CollectionClickCoroutine(private val adapter: CollectionAdapter, private val collection: CollectionData,
                                        continuation: Continuation<*>?) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        CollectionDetailActivity.start(CollectionAdapter.getContext(adapter), collection.id)
    }
}
