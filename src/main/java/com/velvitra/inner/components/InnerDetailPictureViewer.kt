/*
 * Click handler that opens a preview of a comment's picture, with deleting turned off, passing the
 * picture's on-screen bounds along with its URL.
 */
package com.velvitra.inner.components

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.util.InnerUtils

class InnerDetailPictureViewer(private val adapter: CommentAdapter,
                               private val holder: RecyclerView.ViewHolder,
                               private val comment: CommentData) {
    operator fun invoke(view: View) {
        val imageItems = ArrayList<ImageItem>()
        val rect = Rect()
        (holder as CommentViewHolder2).run {
            picture.getGlobalVisibleRect(rect)
            // The picture field is cast to String, so a null or non-string picture throws here.
            imageItems.add(ImageItem(this@InnerDetailPictureViewer.comment.picture as String, rect))
        }
        InnerUtils.previewImages(imageItems, adapter.activity, canDelete = false)
    }
}
