/*
 * When triggered, draws the hosting SpaceDetailActivity's shareLayout into a bitmap and posts it
 * to WeChat Moments as an image message with a 150x200 PNG thumbnail, then dismisses the dialog.
 * The emitted value is ignored; the fragment must be attached to a SpaceDetailActivity with a
 * non-null shareLayout.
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

internal class SpaceShareTimelineConsumer<T>(private val fragment: SpaceShareFragment) : Consumer<Any> {
  override fun accept(t: Any) {
    val spaceDetailActivity = fragment.activity as SpaceDetailActivity
    val view = spaceDetailActivity.shareLayout!!

    view.isDrawingCacheEnabled = true
    // Size 0 with UNSPECIFIED lets the view measure to its own wanted size before the cache is
    // drawn.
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
    // Recycled only once the scaled thumbnail has been encoded from it.
    bmp.recycle()

    msg.thumbData = bytes

    val req = SendMessageToWX.Req().apply {
      transaction = System.currentTimeMillis().toString()
      message = msg
      scene = SendMessageToWX.Req.WXSceneTimeline
    }

    WeChatLinks.api.sendReq(req)
    fragment.dismissDialog()
  }
}
