/*
 * Handles a loaded refresh image. When triggered with a callback set, it runs only that callback.
 * Otherwise it logs an attachment-open event chosen by the label and opens a preview of all the
 * images, starting at the given position.
 */
package com.velvitra.inner.util

import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.velvitra.inner.components.ImageItem
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class RefreshResourceReadySuspend(private val param: ImageLoadListener) : suspend (CoroutineScope, View?, Boolean) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, itView: View?, isTriggered: Boolean) {
        if (isTriggered && param.callback != null) {
            param.callback!!.invoke()
        } else {
            val attributes = mutableMapOf<String, String>()
            attributes["attachmentType"] = "image"
            // Any label other than "list" logs the detail event.
            if (param.label == "list") EventTracker.instance.trackEvent(
                    param.activity,
                    "open_attachment_innerList",
                    attributes
                ) else EventTracker.instance.trackEvent(
                param.activity,
                "open_attachment_innerDetail",
                attributes
            )
            // Collect each image with its on-screen bounds for the preview
            val images = ArrayList<ImageItem>()
            // Each list entry must be an ImageView, and inner.images needs at least as many
            // entries, since both are read at the same index.
            for (count in 0 until param.list.size) {
                val rect = Rect()
                (param.list[count] as ImageView).getGlobalVisibleRect(rect)
                val image = Uri.parse(param.inner.images[count] as String).toString()
                images.add(ImageItem(image, rect))
            }
            InnerUtils.previewImages(images, param.activity, param.position, false)
        }
    }
}
