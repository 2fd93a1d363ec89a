/*
 * Previews a note board entry's single image when tapped: the image view's on-screen bounds are
 * captured and passed with the image to InnerUtils.previewImages, with deletion disabled.
 */
package com.velvitra.inner.components

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.util.InnerUtils
import java.util.ArrayList

class NoteBoardImageClick(val adapter: NoteBoardDetailAdapter, val viewHolder: RecyclerView.ViewHolder, private val noteBoardData: NoteBoardData) : View.OnClickListener{
    override fun onClick(v: View?) {
        val imageItems = ArrayList<ImageItem>()
        val bounds = Rect()
        val imageView = (viewHolder as ImageViewHolder).imageView
        // If imageView is null, the bounds stay as an empty Rect and the preview still opens.
        imageView?.getGlobalVisibleRect(bounds)
        // The image must be a String, or this cast throws.
        imageItems.add(ImageItem(noteBoardData.image as String, bounds))
        InnerUtils.previewImages(imageItems, adapter.activity, canDelete = false)
    }

}
