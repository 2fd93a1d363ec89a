/*
 * Builds the image area of list rows in code with Anko: either one image sized from known or
 * loaded dimensions, or a grid tile, with or without a "+N" overlay. Each builder loads its image
 * through inflate with platformController and appends the new ImageView to the caller's imageViews
 * list. Each also wires the same click handler (showFlowDetail then touchFeedback) and long-click
 * handler (delegate cacheMedia). Heights found while loading, or already known, are recorded in
 * ImageHeightCache under the row's first image. The tile builders give their frame LinearLayout
 * params, so their views must go into a LinearLayout.
 */
package com.velvitra.inner.components

import android.app.Activity
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.UiUtil
import com.velvitra.xiner.R
import org.jetbrains.anko.*

class InnerListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Works out the frame's minimum height from inner.onlyImageHeight. Null means the height is
    // only known once the load finishes. Zero shows the placeholder straight away at dip(69 *
    // scale). 120 gives dip(120 * scale). 300 is cropped and capped at dip(250 * scale).
    private fun buildSingleImageView(imageViews: ArrayList<ImageView>, inner: Inner, ctx: Activity, scale: Float): View{
        return with(AnkoContext.create(ctx)) {
            // The placeholder depends only on whether the title starts with "group". It is shown
            // when the height is zero or when the load fails.
            val imgSrc = if (inner.title.startsWith("group")) { R.drawable.task_img_group } else { R.drawable.task_img_default_image }

            val imageWidth = inner.onlyImageWidth
            val height = inner.onlyImageHeight

            frameLayout {
                backgroundColor = UiUtil.parseColor("#ECEEEC")

                val image = imageView {
                    minimumHeight = dip(30 * scale)

                    inflate(this@InnerListAdapter.platformController, inner.images[0], UiUtil.scaleWidth(imageWidth, ctx), object : RequestListener<Drawable>{
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // With no known height, a successful load records 75 (and the width,
                            // or 0) and grows the frame to dip(75 * scale). With a known height,
                            // it records that height instead.
                            when (val minHeight = height) {
                                null -> {
                                    ImageHeightCache.cacheHeightForImage(inner.images[0], 75, imageWidth ?: 0)
                                    this@frameLayout.minimumHeight = dip(75 * scale)
                                }
                                else -> {
                                    ImageHeightCache.cacheHeightForImage(inner.images[0], minHeight, imageWidth ?: 0)

                                    if (minHeight > 244) {
                                        this@imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                    }
                                }
                            }
                            // Returning false lets Glide go on to put the drawable into the target
                            // itself.
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // On failure the placeholder is shown. The group image is recorded as
                            // 244 tall at scaled width 343, and any other image as 75 by 75.
                            this@imageView.imageResource = imgSrc

                            if (imgSrc == R.drawable.task_img_group) {
                                ImageHeightCache.cacheHeightForImage(inner.images[0], 244, UiUtil.scaleWidth(343, ctx))
                            } else {
                                ImageHeightCache.cacheHeightForImage(inner.images[0], 75, UiUtil.scaleWidth(75, ctx))
                            }
                            return false
                        }

                    }
                    )

                    // Views are appended in build order, so the caller's list follows the order in
                    // which the rows were built.
                    imageViews.add(this)

                    setOnClickListener {
                        this@InnerListAdapter.platformController.showFlowDetail(inner.id)

                        this@InnerListAdapter.platformController.touchFeedback()
                    }

                    // Returning true consumes the long press, so the click handler does not also
                    // fire.
                    setOnLongClickListener {
                        this@InnerListAdapter.platformController.delegate?.cacheMedia(inner)

                        true
                    }
                }

                // This runs at build time, before the load callbacks, so a known height sizes the
                // frame before the image arrives.
                height?.let {
                    when (it) {
                        0 -> {
                            minimumHeight = dip(69 * scale)
                            image.imageResource = imgSrc
                        }
                        else -> {
                            ImageHeightCache.cacheHeightForImage(inner.images[0], it, imageWidth?:0)

                            // Above 244 the image is center-cropped and the frame is held at 250
                            // instead of the full height.
                            minimumHeight = if (it > 244) {
                                image.scaleType = ImageView.ScaleType.CENTER_CROP

                                dip(250f * scale)
                            } else {
                                dip(it * scale)
                            }
                        }
                    }
                }
            }
        }
    }
    // Builds one cropped grid tile showing images[index]. scale is half the screen density: at
    // density 3, scale is 1.5, so a tile of width 150 requests scaleWidth(100).
    private fun buildImageItem(imageViews: ArrayList<ImageView>, inner: Inner, ctx: Activity, width: Float, height: Float, index: Int, marginRight: Float, marginBottom: Float): View{
        val scale = ctx.resources.displayMetrics.density / 2
        return with(AnkoContext.create(ctx)) {
            frameLayout {
                backgroundColor = UiUtil.parseColor("#ECEEEC")

                imageView {
                    inflate(this@InnerListAdapter.platformController, inner.images[index], UiUtil.scaleWidth((width / scale).toInt(), ctx))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    imageViews.add(this)
                    setOnClickListener{
                        this@InnerListAdapter.platformController.showFlowDetail(inner.id)

                        this@InnerListAdapter.platformController.touchFeedback()
                    }

                    setOnLongClickListener {
                        this@InnerListAdapter.platformController.delegate?.cacheMedia(inner)

                        true
                    }
                }

                // The frame's own size is width and height passed through adaptSize and then dip.
                // The margins go through dip only.
                layoutParams = LinearLayout.LayoutParams(dip(UiUtil.adaptSize(ctx, width)), dip(UiUtil.adaptSize(ctx, height))).apply {
                    rightMargin = dip(marginRight)
                    bottomMargin = dip(marginBottom)
                }
            }
        }

    }
    // Same tile as buildImageItem, with a "+extra" label over it. For example, extra 3 shows "+3".
    private fun buildImageWithCountOverlay(imageViews: ArrayList<ImageView>, inner: Inner, ctx: Activity, width: Float, height: Float, index: Int, marginRight: Float, marginBottom: Float, extra: Int): View {
        val scale = ctx.resources.displayMetrics.density / 2
        return with(AnkoContext.create(ctx)) {
            frameLayout {
                backgroundColor = UiUtil.parseColor("#ECEEEC")

                imageView {
                    inflate(this@InnerListAdapter.platformController, inner.images[index], UiUtil.scaleWidth((width / scale).toInt(), ctx))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    imageViews.add(this)
                    setOnClickListener{
                        this@InnerListAdapter.platformController.showFlowDetail(inner.id)

                        this@InnerListAdapter.platformController.touchFeedback()
                    }

                    setOnLongClickListener {
                        this@InnerListAdapter.platformController.delegate?.cacheMedia(inner)

                        true
                    }
                }
                // Because the TextView is added after the ImageView, the FrameLayout draws it on
                // top and it catches touches over its area.
                textView {
                    text = "+$extra"
                    textColor = UiUtil.parseColor("#FFFFFF")
                    textSize = 14f
                    typeface = UiUtil.boldFont(ctx)
                    // White bold text sits on a dark backdrop that has an alpha applied.
                    backgroundColor = UiUtil.parseColorWithAlpha("#1A1A1A", 60f)
                    gravity = Gravity.CENTER
                }

                layoutParams = LinearLayout.LayoutParams(dip(UiUtil.adaptSize(ctx, width)), dip(UiUtil.adaptSize(ctx, height))).apply {
                    rightMargin = dip(marginRight)
                    bottomMargin = dip(marginBottom)
                }
            }
        }
    }

    // Passed to InnerListHolder as its LinearLayout callback. The lambda ignores its argument and
    // does nothing.
    private val callback: (LinearLayout)->Unit = {  }
    private val adapterHelper: InnerListHolder = InnerListHolder(callback)

    companion object
}
