/*
 * Opens a preview of a note board entry's single image, with dragging disabled, starting from
 * where its thumbnail sits on screen.
 */
package com.velvitra.inner.components

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.util.InnerUtils

class NoteBoardDetailImageAction(private val adapter: NoteBoardDetailAdapter,
                                 private val holder: RecyclerView.ViewHolder,
                                 private val data: NoteBoardData): View.OnClickListener {

    override fun onClick(view: View) {
        val arrayImages = arrayListOf<ImageItem>()

        val loc = Rect()
        (holder as ImageViewHolder).imageView?.getGlobalVisibleRect(loc)
        // data.image must be a String for this cast to succeed.
        arrayImages.add(ImageItem(data.image as String, loc))

        InnerUtils.previewImages(arrayImages, adapter.activity, enableDrag = false)
    }
}
