/*
 * Opens a profile avatar in the image preview, passing the avatar's on-screen bounds along with
 * its URL. If the avatar view is missing or is not a CircleImageView, the bounds stay an empty
 * Rect.
 */
package com.velvitra.inner.activities

import android.graphics.Rect
import android.view.View
import com.velvitra.inner.components.ImageItem
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.profileAvatarTransition(activity:UserProfileActivity, url: String?) {
    val photos = ArrayList<ImageItem>()
    val rect = Rect()
    (activity.findViewById<View>(R.id.user_profile_avatar) as? CircleImageView)?.apply {
        getGlobalVisibleRect(rect)
    }
    // url must not be null here, because the !! throws otherwise.
    photos.add(ImageItem(url!!, rect))
    InnerUtils.previewImages(photos, activity, 0, false, false)
}
