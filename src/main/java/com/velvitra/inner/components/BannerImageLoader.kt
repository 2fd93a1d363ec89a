/*
 * Supplies the banner widget's image loader: each banner item is loaded into its view, and a click
 * either previews the image full-screen or opens its redirectUrl in WebActivity as a detail page.
 */
package com.velvitra.inner.components

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.velvitra.inner.activities.WebActivity
import com.velvitra.inner.services.BannerData
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.previewImages
import com.velvitra.xiner.R
import com.youth.banner.loader.ImageLoader

class BannerImageLoader(private val adapter: InnerListAdapter) : ImageLoader() {

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // Every banner item must be a BannerData, because any other path type throws
        // ClassCastException.
        val data = path as BannerData
        val imgId = data.imageUrl

        // context and imageView are force-unwrapped, so a null for either throws before the click
        // handler is set.
        c.a.a.c_2.b(context!!).a(imgId).b(R.drawable.banner).a(imageView!!)

        imageView.onNoDoubleClick {

            if(data.redirectUrl.isEmpty()) {
                // preview
                val list = mutableListOf<ImageItem>()
                val bounds = android.graphics.Rect()
                // The view's on-screen bounds are passed to previewImages together with the image
                // URL.
                imageView.getGlobalVisibleRect(bounds)
                list.add(ImageItem(data.imageUrl, bounds))
                previewImages(list, adapter.activity, 0, false, false)

            } else {
                // open
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", data.redirectUrl)
                intent.putExtra("type", "detail")
                adapter.context.startActivity(intent)
            }

        }

    }
}
