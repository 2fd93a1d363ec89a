/*
 * Builds the list of draft images for InnerUtils.previewImages, opening it at the given position,
 * and serves as an (Int) -> Unit callback. Each ImageItem pairs an image's file path with the
 * on-screen rectangle of its thumbnail. Those rectangles are worked out from the grid view's
 * visible bounds plus fixed dp offsets.
 */
package com.velvitra.inner.activities

import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.velvitra.inner.components.DragGridView
import com.velvitra.inner.components.ImageItem
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.dip
import java.util.Calendar

internal class GridImagePreviewAction(val activity: NewInnerActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        openImagePreview(position)
    }

    fun openImagePreview(position: Int) {
        val curssa = Calendar.getInstance().timeInMillis
        // Ignore repeated clicks within one second
        if (curssa - activity.spaceId > 1000L) {
            // Stored on the activity, so the one-second window is shared with anything else that
            // reads or writes spaceId.
            activity.spaceId = curssa

            val images = arrayListOf<ImageItem>()
            val grect = Rect()
            (activity.findViewById<View>(R.id.new_inner_images) as? DragGridView)?.getGlobalVisibleRect(grect)
            // Loops over every draft image; any image past index 8 gets an empty Rect.
            for (i in 0 until activity.draftData.images.count()) {
                // Screen bounds of each thumbnail in the 3x3 grid
                val realRect = when (i) {
                    // Offsets are dp converted to pixels; for example, index 4 spans 115 to 215 dp
                    // across and 110 to 215 dp down from the grid's top-left corner.
                    0 -> Rect(grect.left + activity.dip(5), grect.top, grect.left + activity.dip(110), grect.top + activity.dip(105))
                    1 -> Rect(grect.left + activity.dip(115), grect.top, grect.left + activity.dip(215), grect.top + activity.dip(105))
                    2 -> Rect(grect.left + activity.dip(225), grect.top, grect.left + activity.dip(320), grect.top + activity.dip(105))
                    3 -> Rect(grect.left + activity.dip(5), grect.top + activity.dip(110), grect.left + activity.dip(110), grect.top + activity.dip(215))
                    4 -> Rect(grect.left + activity.dip(115), grect.top + activity.dip(110), grect.left + activity.dip(215), grect.top + activity.dip(215))
                    5 -> Rect(grect.left + activity.dip(225), grect.top + activity.dip(110), grect.left + activity.dip(320), grect.top + activity.dip(215))
                    6 -> Rect(grect.left + activity.dip(5), grect.top + activity.dip(220), grect.left + activity.dip(110), grect.top + activity.dip(325))
                    7 -> Rect(grect.left + activity.dip(115), grect.top + activity.dip(220), grect.left + activity.dip(215), grect.top + activity.dip(325))
                    8 -> Rect(grect.left + activity.dip(225), grect.top + activity.dip(220), grect.left + activity.dip(320), grect.top + activity.dip(325))
                    else -> Rect()
                }

                images.add(ImageItem("file://" + Uri.parse(activity.draftData.images[i] as String), realRect))
            }

            InnerUtils.previewImages(images, activity, position, false, false)
        }
    }
}
