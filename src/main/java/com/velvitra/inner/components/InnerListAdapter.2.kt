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

const val INNER = 0
/**
 * These values are returned from getItemViewType and must stay distinct from each other.
 */
const val INNERWITHCAMPUS = 1
const val EXTRAITEM = 3
const val LOADMORE = 4

class InnerListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // public
    fun buildImageLayout(scale: Float, inner: Inner, context: Activity): View {
        return with(AnkoContext.create(context)) {
            val imageViews = ArrayList<ImageView>()
            if (inner.links.isEmpty() && inner.files.isEmpty()) {
                when (inner.images.size) {
                    1 -> relativeLayout {
                        addView(buildSingleImageView(imageViews, inner, context, scale))

                        // tall images get a "long image" badge in the bottom right corner
                        if (inner.onlyImageHeight.toFloat() / inner.onlyImageWidth > 2) {
                            verticalLayout {
                                linearLayout {
                                    backgroundColor = UiUtil.parseColor("#333333")
                                    textView {
                                        text = context.getString(R.string.inner_list_long_image)
                                        textColor = UiUtil.parseColor("#FFFFFF")
                                        textSize = 12f
                                    }.lparams {
                                        margin = dip(3)
                                        gravity = Gravity.CENTER
                                    }
                                }.lparams{
                                    height = dip(20)
                                    // The badge is pushed further from the edge when scale is not
                                    // 1.
                                    rightMargin = dip(if (scale == 1f) 4 else 9)
                                    bottomMargin = dip(2)
                                }
                            }.lparams {
                                alignParentRight()
                                alignParentBottom()
                            }
                        }
                    }
                    2 -> linearLayout {
                        // Two 163-wide cells plus a 0.5 gap fill about 327, the same row width the
                        // grids use.
                        val ivWidth = 163f * scale
                        val ivHeight = 161f * scale

                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0f * scale, 0f * scale))
                    }
                    3 -> linearLayout {
                        val ivWidth = 108.435f * scale
                        val ivHeight = 106.5f * scale

                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0.5f * scale, 0f * scale))
                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 2, 0f * scale, 0f * scale))
                    }
                    4 -> linearLayout {
                        val ivWidth = 163f * scale
                        val ivHeight = 161f * scale

                        // Four images are built as two columns. The left column holds indices 0
                        // and 2 and the right holds 1 and 3, so they still read row by row.
                        verticalLayout {
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0f * scale, 0.5f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, ivWidth))
                            // The column height of 324 leaves room for two 161-high cells plus the
                            // 0.5 gap.
                            height = dip(UiUtil.adaptSize(context, 324f * scale))
                            rightMargin = dip(0.5f * scale)
                        }
                        verticalLayout {
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0f * scale, 0.5f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 3, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, ivWidth))
                            height = dip(UiUtil.adaptSize(context, 324f * scale))
                        }
                    }
                    5 -> verticalLayout {
                        val ivWidth = 106.5f * scale
                        val ivHeight = 108.435f * scale

                        linearLayout {
                            // For 5–8 images, ivHeight (108.435) is passed as the cell width and
                            // ivWidth (106.5) as the cell height. The cells therefore match the
                            // 108.435 × 106.5 cells of the 3- and 9-image grids, and each row's
                            // height uses ivWidth.
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 1, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                            bottomMargin = dip(0.5f * scale)
                        }
                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 3, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 4, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                        }
                    }
                    6 -> verticalLayout {
                        val ivWidth = 106.5f * scale
                        val ivHeight = 108.435f * scale

                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 1, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                            bottomMargin = dip(0.5f * scale)
                        }
                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 3, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 4, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 5, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                        }
                    }
                    7 -> verticalLayout {
                        val ivWidth = 106.5f * scale
                        val ivHeight = 108.435f * scale

                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 1, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                            bottomMargin = dip(0.5f * scale)
                        }
                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 3, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 4, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 5, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                            bottomMargin = dip(0.5f * scale)
                        }
                        linearLayout {
                            // The single leftover seventh image sits alone at the start of the
                            // third row.
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 6, 0.5f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                        }
                    }
                    8 -> verticalLayout {
                        val ivWidth = 106.5f * scale
                        val ivHeight = 108.435f * scale

                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 1, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                            bottomMargin = dip(0.5f * scale)
                        }
                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 3, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 4, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 5, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                            bottomMargin = dip(0.5f * scale)
                        }
                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 6, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 7, 0.5f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                        }
                    }
                    9 -> verticalLayout {
                        val ivWidth = 108.435f * scale
                        val ivHeight = 106.5f * scale

                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivHeight))
                            bottomMargin = dip(0.5f * scale)
                        }
                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 3, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 4, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 5, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivHeight))
                            bottomMargin = dip(0.5f * scale)
                        }
                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 6, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 7, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 8, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivHeight))
                        }
                    }
                    else -> view()
                }
            } else {
                // Posts with links or files get a compact layout. One to three images show as
                // usual, and four to nine show only the first three, with a "+N" overlay on the
                // third.
                when (inner.images.size) {
                    1 -> relativeLayout {
                        addView(buildSingleImageView(imageViews, inner, context, scale))

                        // This is the same long-image badge as in the image-only branch, shown
                        // when height is more than twice the width.
                        if (inner.onlyImageHeight.toFloat() / inner.onlyImageWidth > 2) {
                            verticalLayout {
                                linearLayout {
                                    backgroundColor = UiUtil.parseColor("#333333")
                                    textView {
                                        text = context.getString(R.string.inner_list_long_image)
                                        textColor = UiUtil.parseColor("#FFFFFF")
                                        textSize = 12f
                                    }.lparams {
                                        margin = dip(3)
                                        gravity = Gravity.CENTER
                                    }
                                }.lparams {
                                    height = dip(20)
                                    rightMargin = dip(if (scale == 1f) 4 else 9)
                                    bottomMargin = dip(2)
                                }
                            }.lparams {
                                alignParentRight()
                                alignParentBottom()
                            }
                        }
                    }
                    2 -> linearLayout {
                        val ivWidth = 163f * scale
                        val ivHeight = 161f * scale

                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight,1, 0f * scale, 0f * scale))
                    }
                    3 -> linearLayout {
                        linearLayout {
                            val ivWidth = 108.435f * scale
                            val ivHeight = 106.5f * scale

                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, 106.5f * scale))
                        }
                    }
                    4, 5, 6, 7, 8, 9 -> linearLayout {
                        linearLayout {
                            val ivWidth = 108.435f * scale
                            val ivHeight = 106.5f * scale

                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0.5f * scale, 0f * scale))
                            // The overlay counts the images not shown. For example, 9 images give
                            // "+6" and 4 images give "+1".
                            addView(buildImageWithCountOverlay(imageViews, inner, context, ivWidth, ivHeight, 2, 0f * scale, 0f * scale, inner.images.size - 3))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, 106.5f * scale))
                        }
                    }
                    else -> view()
                }
            }
        }
    }
    /**
     * A single image is laid out from its known dimensions. A placeholder is picked by whether the
     * title starts with "group", and the height is recorded in ImageHeightCache.
     */
    private fun buildSingleImageView(imageViews: ArrayList<ImageView>, inner: Inner, ctx: Activity, scale: Float): View{
        return with(AnkoContext.create(ctx)) {
            val imgSrc = if (inner.title.startsWith("group")) { R.drawable.task_img_group } else { R.drawable.task_img_default_image }

            val imageWidth = inner.onlyImageWidth
            val height = inner.onlyImageHeight

            frameLayout {
                backgroundColor = UiUtil.parseColor("#ECEEEC")

                val image = imageView {
                    minimumHeight = dip(30 * scale)

                    inflate(this@InnerListAdapter.platformController, inner.images[0], UiUtil.scaleWidth(imageWidth, ctx), object : RequestListener<Drawable>{
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // When no height is known, 75 is cached and the frame gets a fixed
                            // minimum of 75 * scale. Heights above 244 switch the image to centre
                            // crop.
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
                            // Returning false leaves Glide to deliver the loaded drawable to the
                            // view as normal.
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // On failure the placeholder is shown, and a fixed size is cached for
                            // it. The group placeholder uses 244 at width 343; any other uses 75
                            // by 75.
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

                    imageViews.add(this)

                    setOnClickListener {
                        this@InnerListAdapter.platformController.showFlowDetail(inner.id)

                        this@InnerListAdapter.platformController.touchFeedback()
                    }

                    setOnLongClickListener {
                        this@InnerListAdapter.platformController.delegate?.cacheMedia(inner)

                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        true
                    }
                }

                // With a known height, the frame size is set before loading. Zero shows the
                // placeholder at 69 * scale. Above 244 the frame is capped at 250 * scale and
                // centre-cropped. Any other height h gives h * scale. A null height is handled
                // once the load finishes.
                height?.let {
                    when (it) {
                        0 -> {
                            minimumHeight = dip(69 * scale)
                            image.imageResource = imgSrc
                        }
                        else -> {
                            ImageHeightCache.cacheHeightForImage(inner.images[0], it, imageWidth?:0)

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
    private fun buildImageItem(imageViews: ArrayList<ImageView>, inner: Inner, ctx: Activity, width: Float, height: Float, index: Int, marginRight: Float, marginBottom: Float): View{
        // This scale comes from screen density, not from the scale passed to buildImageLayout.
        // Density 3.0 gives 1.5, so a 163-wide cell requests scaleWidth(108). Density 2.0 leaves
        // widths unchanged.
        val scale = ctx.resources.displayMetrics.density / 2
        return with(AnkoContext.create(ctx)) {
            frameLayout {
                backgroundColor = UiUtil.parseColor("#ECEEEC")

                imageView {
                    // The index must be below inner.images.size. The callers only pass indices
                    // within the size chosen by buildImageLayout.
                    inflate(this@InnerListAdapter.platformController, inner.images[index], UiUtil.scaleWidth((width / scale).toInt(), ctx))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    imageViews.add(this)
                    setOnClickListener{
                        this@InnerListAdapter.platformController.showFlowDetail(inner.id)

                        this@InnerListAdapter.platformController.touchFeedback()
                    }

                    setOnLongClickListener {
                        this@InnerListAdapter.platformController.delegate?.cacheMedia(inner)

                        // Consumes the long press so a tap on the same image is not also fired.
                        true
                    }
                }

                // The layout params are LinearLayout params because every cell is added to a
                // LinearLayout row or column.
                layoutParams = LinearLayout.LayoutParams(dip(UiUtil.adaptSize(ctx, width)), dip(UiUtil.adaptSize(ctx, height))).apply {
                    rightMargin = dip(marginRight)
                    bottomMargin = dip(marginBottom)
                }
            }
        }

    }
    private fun buildImageWithCountOverlay(imageViews: ArrayList<ImageView>, inner: Inner, ctx: Activity, width: Float, height: Float, index: Int, marginRight: Float, marginBottom: Float, extra: Int): View {
        // As in buildImageItem, the scale is density / 2, used only to size the image request.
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
                // The text view is added after the image, so in the FrameLayout it draws on top of
                // it.
                textView {
                    text = "+$extra"
                    textColor = UiUtil.parseColor("#FFFFFF")
                    textSize = 14f
                    typeface = UiUtil.boldFont(ctx)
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
    // operations
    fun getInner(index: Int): Inner {
        return adapterHelper.getInner(index)
    }
    fun clear() {
        adapterHelper.clear()
    }
    fun updateInner(index: Int, inner: Inner) {
        adapterHelper.setInner(index, inner)
    }

    fun setItems(items: Collection<InnerExtraItem>) {
        adapterHelper.addItems(items)
    }
    val loadMoreState: FooterViewHolder2?
        get() = holder

    fun addInners(innerList: Collection<Inner>) {
        adapterHelper.addInners(innerList)
    }

    private var holder: FooterViewHolder2? = null
    /**
     * This callback is a no-op handed to the helper, so the helper's calls to it have no effect
     * here.
     */
    private val callback: (LinearLayout)->Unit = {  }
    private val adapterHelper: InnerListHolder = InnerListHolder(callback)


    // Operations
    override fun getItemCount(): Int {
        //every item with a read more button at the end
        return adapterHelper.itemCount + adapterHelper.innerCount + ONE
    }

    /**
     * Positions run in three bands: extra items at [0, itemCount of the helper), then inners, then
     * one footer at the last position. For example, 2 extra items and 5 inners give 8 positions,
     * with inners at 2..6 and the footer at 7. Ids come from hashCode, so two equal items get the
     * same id.
     */
    override fun getItemId(position: Int): Long {
        val innerStart = adapterHelper.itemCount

        // With no inners, innerStart until itemCount - ONE is empty, and positions fall through to
        // the footer or extra-item checks.
        return when(position){
            in innerStart until (itemCount - ONE) -> adapterHelper.getInner( position - innerStart).hashCode().toLong()
            else -> when(position){
                in (itemCount - 1)..Int.MAX_VALUE -> ONE.hashCode().toLong()
                else -> adapterHelper.getItem( position ).hashCode().toLong()
            }
        }
    }

    /**
     * The order of checks matters. Extra items come first and the footer is always the last
     * position, so only what remains is looked up as an inner, offset by the extra-item count.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < adapterHelper.itemCount) {
            return EXTRAITEM
        }
        if (position == itemCount - 1) {
            return LOADMORE
        }
        // An inner with type 2 gets its own view type. Any other type value, including unknown
        // ones, falls back to INNER.
        return when(adapterHelper.getInner(position - adapterHelper.itemCount).type){
            2 -> INNERWITHCAMPUS
            else -> INNER
        }
    }

    companion object
}
