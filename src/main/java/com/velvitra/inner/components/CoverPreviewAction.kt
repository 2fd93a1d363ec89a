/*
 * Click handler that opens a one-image preview of a collection's cover, falling back to a bundled
 * default drawable when the collection has no cover URL.
 */
package com.velvitra.inner.components

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import kotlin.jvm.internal.Ref

internal class CoverPreviewAction(
    private val imageView: ImageView,
    private val context: Context,
    private val coverRef: Ref.ObjectRef<Any?>,
    private val detail: CollectionDetailAdapter
) {
    fun invoke(view: View) {
        val coverUrl = detail.collectionData.coverUrl
        // A null or empty coverUrl selects the default_collection resource URI instead.
        var imageUrl = if (coverUrl != null && coverUrl != "" && coverUrl is String) coverUrl else InnerUtils.getResourceUri(
            R.drawable.default_collection,
            detail.activity.resources
        ).toString()

        var arrayList = ArrayList<ImageItem>()
        var rect = Rect()
        // The image view's visible bounds on screen are sent with the URL to the preview.
        imageView.getGlobalVisibleRect(rect)
        arrayList.add(ImageItem(imageUrl, rect))

        // Index 0 starts the preview at the only item in the list.
        InnerUtils.previewImages(arrayList, detail.activity, 0, false, false)
    }
}
