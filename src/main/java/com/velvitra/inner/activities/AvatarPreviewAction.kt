/*
 * Opens a preview of a single avatar image when clicked, starting from the avatar's on-screen
 * bounds and using the activity that owns the outer Anko context.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.view.View
import com.velvitra.inner.components.ImageItem
import com.velvitra.inner.util.previewImages
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import java.util.ArrayList
import kotlin.coroutines.Continuation

internal class AvatarPreviewAction(
    val avatarView: CircleImageView,
    val avatar: Uri?,
    val ui: AnkoContext<*>,
    val profileUi: SpaceProfileLayout,
    val owner: AnkoContext<*>
) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        val images = ArrayList<ImageItem>()

        val rect = Rect()
        // Fills rect with the avatar's visible bounds in window-global coordinates, which are
        // handed to the previewer with the image.
        avatarView.getGlobalVisibleRect(rect)
        // A null avatar makes this cast throw, so the handler should only be attached when a URI
        // exists.
        images.add(ImageItem((avatar as Uri).toString(), rect))

        previewImages(images, owner.owner as Activity, enableSave = false)
        return Unit
    }
}
