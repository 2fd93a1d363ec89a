package com.velvitra.inner.activities

import android.graphics.Color
import android.widget.ImageView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.services.GalleryData
import com.velvitra.inner.util.InnerUtils

/**
 * Shows one image of the space's gallery, tapped in the publish screen's gallery carousel (the
 * "galleryItemDesc" extra). A tap closes it.
 */
class GalleryInnerActivity : RxNormalActivity() {

    override fun initView() {
        val galleryItem = intent.getSerializableExtra("galleryItemDesc") as GalleryData
        val imageView = ImageView(this)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.setOnClickListener { finish() }
        InnerUtils.loadNormalImage(imageView, galleryItem.url ?: galleryItem.uri)
        setContentView(imageView)
    }
}
