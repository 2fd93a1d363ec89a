/*
 * Called inside Dispatchers.Main by SpaceQrCodeGenerator. It puts the encoded bitmap into the
 * share QR image and stores the share card and layout views on the activity.
 */
package com.velvitra.inner.activities

import android.graphics.Bitmap
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.velvitra.xiner.R
import kotlinx.coroutines.CoroutineScope

class SpaceQrCodeDisplay(private val outer: SpaceQrCodeGenerator, private val bitmap: Bitmap?) {
    operator fun CoroutineScope.invoke() {
        (outer.activity.findViewById<View>(R.id.space_share_qrcode) as? ImageView)?.run {
            setImageBitmap(bitmap)
        }
        // Because of the as? casts, a missing or differently typed view leaves shareCard or
        // shareLayout null instead of throwing.
        outer.activity.shareCard = outer.activity.findViewById<View>(R.id.space_profile_share_card) as? CardView
        outer.activity.shareLayout = outer.activity.findViewById<View>(R.id.space_profile_share_layout) as? RelativeLayout
    }
}
