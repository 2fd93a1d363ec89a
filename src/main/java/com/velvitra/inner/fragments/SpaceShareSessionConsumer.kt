/*
 * When triggered, draws the hosting SpaceDetailActivity's shareLayout into a bitmap and sends it
 * to a WeChat chat as an image message with a 150x200 PNG thumbnail, then dismisses the dialog.
 * The emitted value is ignored, and the fragment must be attached to a SpaceDetailActivity whose
 * shareLayout is set.
 */
package com.velvitra.inner.fragments

import android.graphics.Bitmap
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.velvitra.inner.activities.SpaceDetailActivity
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.WeChatLinks
import io.reactivex.functions.Consumer

internal class SpaceShareSessionConsumer<T>(private val fragment: SpaceShareFragment) : Consumer<Any> {
  override fun accept(t: Any) {
    val spaceDetailActivity = fragment.activity as SpaceDetailActivity
    val view = spaceDetailActivity.shareLayout!!

    view.isDrawingCacheEnabled = true
    // UNSPECIFIED specs let the view measure to its own wanted size before the drawing cache is
    // built.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    view.buildDrawingCache(true)
    val bmp = Bitmap.createBitmap(view.drawingCache)

    // 初始化一个WXImageObject对象，填充Bitmap
    val imgObj = WXImageObject(bmp)

    // 初始化WXMediaMessage对象
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj

    val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 200, true)
    val bytes = InnerUtils.bitmapToPngBytes(thumbBmp)
    // Recycled only after the thumbnail has been scaled and encoded from it.
    bmp.recycle()

    msg.thumbData = bytes

    val req = SendMessageToWX.Req().apply {
      transaction = System.currentTimeMillis().toString()
      message = msg
      scene = SendMessageToWX.Req.WXSceneSession
    }

    WeChatLinks.api.sendReq(req)
    fragment.dismissDialog()
  }
}
