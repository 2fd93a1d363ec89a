/*
 * Opens a preview of an item's first image from a message row, passing the image view's global
 * visible rectangle with it; the scope and view arguments go unused.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.graphics.Rect
import android.view.View
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import java.util.ArrayList

class MessageInnerImageClick(private val adapter: MessageAdapter, private val viewHolder: SystemMessageViewHolder, private val inner: Inner) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        val imagelist = ArrayList<ImageItem>()
        val r = Rect()
        // This fills r with the view's visible area in screen coordinates.
        viewHolder.image.getGlobalVisibleRect(r)
        // Only images[0] is previewed, so the item must hold at least one image.
        imagelist.add(ImageItem(inner.images[0] as String, r))
        InnerUtils.previewImages(imagelist, adapter.activity, 0, false, false)
    }
}
