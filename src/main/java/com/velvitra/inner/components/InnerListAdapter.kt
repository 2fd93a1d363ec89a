package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.loadRefreshImage
import com.velvitra.inner.util.onViewClick
import com.velvitra.inner.util.scaleWidth
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk25.coroutines.onLongClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class InnerListAdapter(
    private val context: Context,
    private val hasExtraPadding: Boolean,
    private val activity: Activity,
    private val parentId: Long,
    private val language: String,
    private val callback: ((LinearLayout) -> Unit)?,
    private val enabled: Boolean,
    private val onItemChecked: ((Boolean, Inner) -> Unit)?,
    private val onIdSelected: ((Long) -> Unit)?,
    private val onInnerAction: ((Inner, isLiked: Boolean, isDeleted: Boolean) -> Unit)?,
    private val onInnerClick: ((Inner) -> Unit)?,
    private val showFooter: Boolean,
    private val columnCount: Int,
    private val onFileClick: ((FileData, Inner) -> Unit)?,
    private val onVideoClick: ((VideoData) -> Unit)?,
    private val onInnerClick2: ((Inner) -> Unit)?,
    private val onTimeChanged: ((Long) -> Unit)?,
    private val onVideoItemBound: ((Int, RelativeLayout, VideoData) -> Unit)?,
    private val onInnerSelected: ((Inner) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    private var holder: FooterViewHolder2? = null

    private val adapterHelper: InnerListHolder

    init {
        // Stable ids must be enabled before any observer is registered, since RecyclerView rejects
        // the change once the adapter has observers, so this stays in init.
        setHasStableIds(true)
        adapterHelper = InnerListHolder(this)
    }

    private fun buildSingleImageView(listImages: MutableList<ImageView>, inner: Inner, activity: Activity, scale: Float): View {
        val imageSize = computeImageSize(inner.onlyImageWidth, inner.onlyImageHeight)
        with(AnkoContext.create(activity)) {
            return relativeLayout {
                imageView {
                    // Prefers the long-image URL and otherwise uses the first entry of images,
                    // which must then be a String or the cast throws.
                    val imageUrl = if (inner.onlyLongImageUrl != "") inner.onlyLongImageUrl else inner.images[0] as String
                    loadRefreshImage(this, activity, listImages, imageUrl, 0, inner, "list", null)

                    // CENTER_CROP fills the computed box and crops the overflow, because the box
                    // keeps the 4:3 frame rather than the image's own ratio.
                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                    onLongClick {
                        onInnerSelected?.invoke(inner)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    // The image is 3dp smaller than the cell and offset by 1.5dp, leaving an even
                    // 1.5dp border on each side.
                    width = (scaleWidth(activity, imageSize.first * scale)).toInt() - dip(3.0f)
                    height = (scaleWidth(activity, imageSize.second * scale)).toInt() - dip(3.0f)
                    topMargin = dip(1.5f)
                    leftMargin = dip(1.5f)
                }.apply {
                    // Each ImageView is appended in build order, so its position in listImages
                    // follows the order the builders are called.
                    listImages.add(this)
                }

                // Added after the image so the frame drawable is drawn above it; it is inset
                // 1.2dp, slightly larger than the image.
                view {
                    backgroundResource = R.drawable.background_card_image
                }.lparams(width = wrapContent, height = wrapContent) {
                    width = (scaleWidth(activity, imageSize.first * scale)).toInt() - dip(2.4f)
                    height = (scaleWidth(activity, imageSize.second * scale)).toInt() - dip(2.4f)
                    topMargin = dip(1.2f)
                    leftMargin = dip(1.2f)
                }

                lparams(width = wrapContent, height = wrapContent) {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }

    /**
     * w and h are passed through dip, so unlike the single-image cell they are treated as dp;
     * margins separate grid cells.
     */
    private fun buildImageItem(listImages: MutableList<ImageView>, inner: Inner, activity: Activity, w: Float, h: Float, index: Int, rightMarginDp: Float, bottomMarginDp: Float): View {
        with(AnkoContext.create(activity)) {
            return relativeLayout {
                imageView {

                    loadRefreshImage(this, activity, listImages, inner.images[index] as String, index, inner, "list", null)

                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                    onLongClick {
                        onInnerSelected?.invoke(inner)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    // 2.4dp smaller with a 1.2dp top and left margin, the image sits 1.2dp inside
                    // the full-size frame on every side.
                    width = dip(scaleWidth(activity, w) - 2.4f)
                    height = dip(scaleWidth(activity, h) - 2.4f)
                    topMargin = dip(1.2f)
                    leftMargin = dip(1.2f)
                    rightMargin = dip(rightMarginDp)
                    bottomMargin = dip(bottomMarginDp)
                }.apply {
                    listImages.add(this)
                }

                view {
                    backgroundResource = R.drawable.background_card_image
                }.lparams(width = wrapContent, height = wrapContent) {
                    width = dip(scaleWidth(activity, w))
                    height = dip(scaleWidth(activity, h))
                    rightMargin = dip(rightMarginDp)
                    bottomMargin = dip(bottomMarginDp)
                }

                lparams(width = wrapContent, height = wrapContent) {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }

    /**
     * Same cell as buildImageItem, plus a "+N" label over the last visible image that shows
     * hideImageCount.
     */
    private fun buildImageWithCountOverlay(
        listImages: MutableList<ImageView>,
        inner: Inner,
        activity: Activity,
        w: Float,
        h: Float,
        index: Int,
        rightMarginDp: Float,
        bottomMarginDp: Float,
        hideImageCount: Int
    ): View {
        with(AnkoContext.create(activity)) {
            return relativeLayout {
                imageView {

                    loadRefreshImage(this, activity, listImages, inner.images[index] as String, index, inner, "list", null)

                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                    onLongClick {
                        onInnerSelected?.invoke(inner)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    width = dip(scaleWidth(activity, w) - 2.4f)
                    height = dip(scaleWidth(activity, h) - 2.4f)
                    topMargin = dip(1.2f)
                    leftMargin = dip(1.2f)
                    rightMargin = dip(rightMarginDp)
                    bottomMargin = dip(bottomMarginDp)
                }.apply {
                    listImages.add(this@apply)
                }

                // count label
                relativeLayout {
                    // Semi-transparent black over the image so the white count stays readable.
                    this.backgroundColor = colorFromHex("#99000000")
                    textView {
                        text = "+${hideImageCount.toString()}"
                        textSize = 18f
                        textColor = colorFromHex("#FFFFFF")
                    }.lparams() {
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                    // A tap on the label opens the item through onInnerClick, while a long press
                    // on the image selects it through onInnerSelected.
                    onViewClick {
                        onInnerClick?.invoke(inner)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    width = dip(scaleWidth(activity, w) - 2.4f)
                    height = dip(scaleWidth(activity, h) - 2.4f)
                    topMargin = dip(1.2f)
                    leftMargin = dip(1.2f)
                    rightMargin = dip(rightMarginDp)
                    bottomMargin = dip(bottomMarginDp)
                }

                // The frame goes last so it is drawn above both the image and the count label.
                view {
                    backgroundResource = R.drawable.background_card_image
                }.lparams(width = wrapContent, height = wrapContent) {
                    width = dip(scaleWidth(activity, w))
                    height = dip(scaleWidth(activity, h))
                    rightMargin = dip(rightMarginDp)
                    bottomMargin = dip(bottomMarginDp)
                }

                lparams(width = wrapContent, height = wrapContent) {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }

    // Size of a single image cell: images wider than 4:3 keep the frame height and scale their width
    private fun computeImageSize(width: Int, height: Int): Pair<Int, Int> {

        val availableWidth = context.dip(327)
        val availableHeight = context.dip(245)

        val imageWidth: Int
        val imageHeight: Int

        // This is the image ratio divided by 4:3. For 800x400, 2400 / 1600 = 1.5, so the width
        // becomes 800 * dip(245) / 400 = 2 * dip(245).
        val sizeRatio = width.toFloat() * 3 / (height.toFloat() * 4)

        if (sizeRatio > 1) {
            imageWidth = width * availableHeight / height
            imageHeight = availableHeight
        } else if (sizeRatio <= 1) {
            imageWidth = availableWidth
            imageHeight = availableHeight
        } else {
            // Reached only when sizeRatio is NaN, as with width and height both 0, since every
            // comparison with NaN is false.
            imageWidth = 0
            imageHeight = 0
        }

        return Pair(imageWidth, imageHeight)
    }
}
