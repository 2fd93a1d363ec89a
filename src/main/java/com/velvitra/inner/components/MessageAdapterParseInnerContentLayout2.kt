/*
 * Suspend click handler that opens a full-screen preview of a collection's cover image, starting
 * from the on-screen bounds of the holder's image view.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.graphics.Rect
import android.view.View
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils

internal class MessageAdapterParseInnerContentLayout2(
    private val adapter: MessageAdapter,
    private val holder: SystemMessageViewHolder,
    private val inner: Inner
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val images = ArrayList<ImageItem>()
        var localVisibleRect = Rect()

        holder.image.getGlobalVisibleRect(localVisibleRect)

        // The list holds a single item, so index 0 below selects this cover; collectionData must
        // be non-null here.
        images.add(ImageItem(inner.collectionData!!.coverUrl as String, localVisibleRect))

        InnerUtils.previewImages(images, adapter.activity, 0, false, false)
    }

}
