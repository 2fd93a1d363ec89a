/*
 * Adds a picked gallery image to NewInnerActivity's draft, up to nine images. An accepted image
 * updates the draft list, flags the presenter and rebuilds the grid adapter over that same list.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.velvitra.inner.components.DragGridView
import com.velvitra.inner.components.ImageListAdapter
import com.velvitra.inner.services.GalleryData
import com.velvitra.xiner.R

internal class GalleryImageHandler(private val activity: NewInnerActivity) : Function1<GalleryData, Unit> {
    override fun invoke(galleryData: GalleryData) {
        addGalleryImage(galleryData)
    }

    fun addGalleryImage(galleryData: GalleryData) {
        // At nine or more images the pick is refused with a toast, so a tenth image never enters
        // the draft.
        if (activity.draftData.images.count() >= 9) {
            val toast = Toast.makeText(activity,
                    String.format(activity.getString(R.string.new_inner_add_image_limit), 9),
                    Toast.LENGTH_SHORT)
            toast.show()
        } else {
            activity.draftData.images.add((galleryData.uri as String).removePrefix("file://"))
            activity.presenter.imageChanged.set(true)
            activity.presenter.computeSize(galleryData.uri!!)
            val dragView = activity.findViewById<View>(R.id.new_inner_images) as? DragGridView
            dragView?.adapter = ImageListAdapter(activity, activity.draftData.images)
            val noneImageBackground = activity.findViewById<View>(com.horcrux.svg.R.id.none) as? LinearLayout
            noneImageBackground?.visibility = View.VISIBLE
            activity.presenter.displayImageSize()
            activity.saveOnPause = "image"
        }
    }
}
