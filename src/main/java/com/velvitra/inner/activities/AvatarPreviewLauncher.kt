/*
 * Opens the image preview for the current user's avatar: it records where the avatar view sits on
 * screen, pairs the avatar URI with that rectangle as a single ImageItem and previews the list
 * from index 0.
 */
package com.velvitra.inner.activities

import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.velvitra.inner.components.ImageItem
import com.velvitra.inner.util.previewImages
import com.velvitra.xiner.R
import de.hdodenhof.circleimageview.CircleImageView

class AvatarPreviewLauncher(private val host: ScoreConsumer) {
    operator fun invoke(view: View) {
        val list = mutableListOf<ImageItem>()
        val position = Rect()
        (host.activity.findViewById<View>(R.id.me_avatar) as? CircleImageView)?.getGlobalVisibleRect(position)
        // The cast throws if myAvatar is null or is not a Uri.
        val myAvatar = (host.activity.viewModel.myAvatar as Uri).toString()
        list.add(ImageItem(myAvatar, position))
        list.previewImages(host.activity, 0)
    }
}
