/*
 * Feeds a RecyclerView with a mixed list: leading extra rows (a sticky block, a banner or a small
 * spacer), then one card per inner, then a single load-more footer. InnerListHolder keeps the
 * data, and every position is split by its item count: positions below it are extra items, the
 * last position is the footer, and each position in between maps to an inner index equal to the
 * position minus that count. onCreateViewHolder builds each card tree in code and wraps it in a
 * holder. onBindViewHolder then sets every optional block (red packet, links, files, video,
 * forward, article, collection) visible or gone from the inner's fields and attaches click
 * handlers that start activities or call the constructor callbacks. buildImageLayout turns an
 * image list into a fixed grid and is called again for forwarded content at a smaller scale.
 */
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
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import android.graphics.drawable.Drawable
import android.view.Gravity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvitra.inner.util.UiUtil
import org.jetbrains.anko.*
import android.content.Intent
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.StickyInnerActivity
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.activities.VideoDetailActivity
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import click.view.listener.DebouncedClickListener
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.util.UserNameText
import com.velvitra.inner.util.extractUrl
import com.velvitra.inner.util.formatBadgeCount
import com.velvitra.inner.util.formatLargeNumber
import com.velvitra.inner.util.isWifiConnected
import com.velvitra.inner.util.loadAvatarImage
import com.velvitra.inner.util.loadImage
import com.velvitra.inner.util.loadNormalImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.resolveAvatar
import com.velvitra.inner.util.setUserName
import com.velvitra.inner.util.userNameOrCanceled
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader
import org.jetbrains.anko.imageResource
import android.graphics.Color
import android.view.ViewGroup
import com.makeramen.roundedimageview.RoundedImageView
import com.velvitra.inner.util.InnerUtils
import de.hdodenhof.circleimageview.CircleImageView
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.j_2
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

/**
 * View type codes returned by getItemViewType. onCreateViewHolder matches the literal values 0, 1
 * and 3 rather than these names, and its else branch builds the footer for every other value,
 * LOADMORE included. Changing a value here therefore needs the same change in that when, or rows
 * get the wrong holder. Neither method produces or matches the value 2.
 */
const val INNER = 0
/**
 * Returned for inners whose type field is 2. onCreateViewHolder builds the article card and an
 * ArticleViewHolder for this value, so binding reads articleData for these rows.
 */
const val INNERWITHCAMPUS = 1
/**
 * Every position below InnerListHolder's item count gets this type and an ExtraItemViewHolder,
 * whatever the extra item's own type field holds.
 */
const val EXTRAITEM = 3
/**
 * Only the final position gets this type. onCreateViewHolder creates its holder in the else branch
 * and stores it in the holder field, so loadMoreState can reach it.
 */
const val LOADMORE = 4
// The one footer row that getItemCount adds after the inners
const val ONE = 1

/** The rows built here have no spacer beside the video cards, so there is none to show or hide. */
private val FeedItemViewHolder.videoSpacer: View? get() = null
/**
 * Like videoSpacer it yields null, so every forwardVideoSpacer visibility write in
 * onBindViewHolder goes through a safe call on null and changes nothing.
 */
private val FeedItemViewHolder.forwardVideoSpacer: View? get() = null

/**
 * This adapter builds every row in code with Anko rather than inflating XML; the only inflated
 * layout is main_banner. hasExtraPadding adds 10dp side margins to the feed and article cards.
 */
class InnerListAdapter(
    val context: Context,
    private val hasExtraPadding: Boolean,
    val activity: Activity,
    val parentId: Long,
    private val language: String,
    private val callback: ((LinearLayout) -> Unit)?,
    val enabled: Boolean,
    val onItemChecked: ((Boolean, Inner) -> Unit)?,
    val onIdSelected: ((Long) -> Unit)?,
    val onInnerAction: ((Inner, isLiked: Boolean, isDeleted: Boolean) -> Unit)?,
    val onInnerClick: ((Inner) -> Unit)?,
    private val showFooter: Boolean,
    private val columnCount: Int,
    val onFileClick: ((FileData, Inner) -> Unit)?,
    val onVideoClick: ((VideoData) -> Unit)?,
    private val onInnerClick2: (Inner) -> Unit,
    val onTimeChanged: ((Long) -> Unit)?,
    private val onVideoItemBound: ((Int, RelativeLayout, VideoData) -> Unit)?,
    val onInnerSelected: ((Inner) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * The footer holder from the latest footer creation in onCreateViewHolder. It is null until
     * the footer row has been created once, and each new footer creation replaces it.
     * loadMoreState is the only public way to read it.
     */
    private var holder: FooterViewHolder2? = null

    /**
     * The only store of extra items and inners. getItemCount, getItemId, getItemViewType and
     * onBindViewHolder all read its itemCount, innerCount and getters, so it must exist before the
     * first layout pass, which the init block ensures.
     */
    private val adapterHelper: InnerListHolder

    /**
     * RecyclerView rejects setHasStableIds once an observer is registered, so it is called in the
     * constructor, before any RecyclerView can attach. From then on getItemId must give each row a
     * consistent id. It derives those ids from hashCode values.
     */
    init {
        setHasStableIds(true)
        adapterHelper = InnerListHolder(this)
    }

    /**
     * Builds the cell for a post with exactly one image. The cell is a RelativeLayout with the
     * image and, drawn over it, a frame view using background_card_image. computeImageSize takes
     * the inner's onlyImageWidth and onlyImageHeight, and the result is multiplied by scale (1.0
     * for a post's own images, 0.88 for forwarded ones) and passed through scaleWidth. The
     * ImageView is appended to listImages once its layout params are set.
     */
    private fun buildSingleImageView(listImages: MutableList<ImageView>, inner: Inner, activity: Activity, scale: Float): View {
        // imageSize is already in pixels, because computeImageSize starts from context.dip values.
        // That is why the lparams below pass it through scaleWidth and then subtract dip values,
        // instead of wrapping it in dip.
        val imageSize = computeImageSize(inner.onlyImageWidth, inner.onlyImageHeight)
        with(AnkoContext.create(activity)) {
            return relativeLayout {
                imageView {
                    // A non-empty onlyLongImageUrl takes priority over the image list. Otherwise
                    // images[0] is cast to String, so the list must hold a String at index 0, or
                    // the cast throws.
                    val imageUrl = if (inner.onlyLongImageUrl != "") inner.onlyLongImageUrl else inner.images[0] as String
                    // The load call gets listImages before this view is added to it, so at this
                    // moment the list holds only cells built earlier for the same layout. It is
                    // the same list object that ends up holding every cell of the layout.
                    loadRefreshImage(this, activity, listImages, imageUrl, 0, inner, "list", null)

                    // CENTER_CROP fills the whole cell. computeImageSize gives tall images the
                    // full 4:3 frame, so their top and bottom are cut off. Wide images get a width
                    // in proportion and so lose little or nothing.
                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                    // A long press hands the whole inner to onInnerSelected. If that callback was
                    // passed as null the press does nothing here.
                    onLongClick {
                        onInnerSelected?.invoke(inner)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    // The image is 3dp narrower and shorter than the scaled cell and is offset
                    // 1.5dp from the top and left, which leaves a 1.5dp inset on every side.
                    // Example at scale 1 on a 2x screen with a 1600x900 source: computeImageSize
                    // gives 871x490 px, scaleWidth adjusts each value, toInt truncates, and 6 px
                    // (3dp) is taken off.
                    width = (scaleWidth(activity, imageSize.first * scale)).toInt() - dip(3.0f)
                    height = (scaleWidth(activity, imageSize.second * scale)).toInt() - dip(3.0f)
                    topMargin = dip(1.5f)
                    leftMargin = dip(1.5f)
                }.apply {
                    listImages.add(this)
                }

                // Added after the image, so RelativeLayout draws it on top. It is 2.4dp smaller
                // than the cell and offset 1.2dp, so it reaches 0.3dp past the image on every side
                // and covers the image's edges.
                view {
                    backgroundResource = R.drawable.background_card_image
                }.lparams(width = wrapContent, height = wrapContent) {
                    width = (scaleWidth(activity, imageSize.first * scale)).toInt() - dip(2.4f)
                    height = (scaleWidth(activity, imageSize.second * scale)).toInt() - dip(2.4f)
                    topMargin = dip(1.2f)
                    leftMargin = dip(1.2f)
                }

                // The outer RelativeLayout fills its parent in both directions. The cell's own
                // size comes from the two children above.
                lparams(width = wrapContent, height = wrapContent) {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }

    /**
     * Builds one grid cell for posts with two or more images: the image at images[index], the same
     * long press, and a frame drawn on top. w and h are dp values that go through scaleWidth
     * before dip. rightMarginDp and bottomMarginDp give the 0.5dp gutters between cells. Callers
     * pass zero on the last cell of a row or column, so gutters appear only between cells.
     */
    private fun buildImageItem(listImages: MutableList<ImageView>, inner: Inner, activity: Activity, w: Float, h: Float, index: Int, rightMarginDp: Float, bottomMarginDp: Float): View {
        with(AnkoContext.create(activity)) {
            return relativeLayout {
                imageView {

                    // images[index] is cast to String. The when branches in buildImageLayout match
                    // on images.size and pass only indices below it, so the index is in range, but
                    // each entry must still be a String.
                    loadRefreshImage(this, activity, listImages, inner.images[index] as String, index, inner, "list", null)

                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                    onLongClick {
                        onInnerSelected?.invoke(inner)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    // scaleWidth receives dp values here, and 2.4dp is subtracted before dip
                    // converts them. buildSingleImageView works in pixels instead. The 1.2dp top
                    // and left offsets plus the 2.4dp reduction leave a 1.2dp inset on every side
                    // inside the frame.
                    width = dip(scaleWidth(activity, w) - 2.4f)
                    height = dip(scaleWidth(activity, h) - 2.4f)
                    topMargin = dip(1.2f)
                    leftMargin = dip(1.2f)
                    // The right and bottom margins are the gutter and are copied unchanged to the
                    // frame view below, so the image and its frame end at the same edge.
                    rightMargin = dip(rightMarginDp)
                    bottomMargin = dip(bottomMarginDp)
                }.apply {
                    // The cell joins the shared list only after its size is set. Cells are added
                    // in the order the builder calls come, and for four images that is 0, 2, 1, 3,
                    // which does not match the index order.
                    listImages.add(this)
                }

                // Frame at the full scaled size with no top or left offset, drawn over the image
                // because it is the later child. Only the 1.2dp rim around the image shows the
                // frame.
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
     * The same cell as buildImageItem with a translucent layer on top that shows "+hideImageCount"
     * in the centre. buildImageLayout uses it for the third visible cell when a post with links or
     * files has four or more images, so hideImageCount is the number of images left out.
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

                    // The image still loads normally under the overlay, so the darkened layer
                    // shows the picture through it.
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
                    // this@apply is the ImageView returned by lparams, the same object the other
                    // builders add as plain this.
                    listImages.add(this@apply)
                }

                // count label
                relativeLayout {
                    // The overlay copies the image's size and all four margins exactly, so it
                    // covers the picture and leaves the 1.2dp frame rim outside it.
                    this.backgroundColor = colorFromHex("#99000000")
                    textView {
                        // Example: a post with 7 images and a link passes 7 - 3 = 4, so the label
                        // reads +4. With 4 images it reads +1.
                        text = "+${hideImageCount.toString()}"
                        textSize = 18f
                        textColor = colorFromHex("#FFFFFF")
                    }.lparams() {
                        addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                    // The overlay is a later child over the image and has a click handler, so taps
                    // on it go to onInnerClick with the whole inner. The image underneath has only
                    // a long-press handler. With a null onInnerClick the tap does nothing.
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

                // The frame is added last, so it lies over both the image and the count overlay.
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

        // The frame is 327x245 dp converted to pixels, which is a 4:3 box. A 4:3 image gives
        // sizeRatio exactly 1 and lands in the second branch.
        val availableWidth = context.dip(327)
        val availableHeight = context.dip(245)

        val imageWidth: Int
        val imageHeight: Int

        // sizeRatio compares the image's aspect ratio with 4:3. width*3 / (height*4) is above 1
        // only for images wider than 4:3. Example: 1600x900 gives 4800/3600 ≈ 1.33, and 900x1600
        // gives 2700/6400 ≈ 0.42. The arithmetic is Float, so it does not truncate.
        val sizeRatio = width.toFloat() * 3 / (height.toFloat() * 4)

        if (sizeRatio > 1) {
            // Wide images keep the 245dp height and get a width in proportion, so the result can
            // be wider than 327dp. Example on a 2x screen, where availableHeight is 490 px:
            // 1600x900 gives 1600*490/900 = 871 px (Int division drops the fraction) by 490 px.
            // The product width*availableHeight is computed in Int.
            imageWidth = width * availableHeight / height
            imageHeight = availableHeight
        } else if (sizeRatio <= 1) {
            // Images at exactly 4:3 or taller all get the full 327x245 dp frame regardless of
            // their real size. CENTER_CROP in the cell then trims their height.
            imageWidth = availableWidth
            imageHeight = availableHeight
        } else {
            // Reached only when sizeRatio is NaN, for example when width and height are both 0
            // (0/0), because NaN fails both comparisons above. The cell then has zero size before
            // the dip offsets are subtracted.
            imageWidth = 0
            imageHeight = 0
        }

        return Pair(imageWidth, imageHeight)
    }

    // public
    fun buildImageLayout(scale: Float, inner: Inner, context: Activity): View {
        // The when that picks a layout is the last expression of with, so the view it creates is
        // what the method returns. The Anko builders attach their roots to this AnkoContext rather
        // than to any parent.
        return with(AnkoContext.create(context)) {
            // A new local list for each call. It collects every ImageView built for this one
            // layout and is passed to each loadRefreshImage call.
            val imageViews = ArrayList<ImageView>()
            // Links and files switch the image display. Without them the full grid below is built.
            // With either present, the compact single-row form in the else branch is used.
            if (inner.links.isEmpty() && inner.files.isEmpty()) {
                when (inner.images.size) {
                    // One image uses computeImageSize's aspect-aware cell, wrapped in a
                    // RelativeLayout so the long-image badge can be pinned to its bottom-right
                    // corner.
                    1 -> relativeLayout {
                        addView(buildSingleImageView(imageViews, inner, context, scale))

                        // tall images get a "long image" badge in the bottom right corner
                        if (inner.onlyImageHeight.toFloat() / inner.onlyImageWidth > 2) {
                            // The ratio uses Float division: 800x2000 gives 2.5 and shows the
                            // badge, while 1000x1500 gives 1.5 and does not. A width of 0 with a
                            // positive height gives Infinity, which also shows it. 0x0 gives NaN,
                            // which does not.
                            verticalLayout {
                                linearLayout {
                                    backgroundColor = UiUtil.parseColor("#333333")
                                    textView {
                                        // The badge text comes from a string resource, so its
                                        // length varies with language. The 20dp container height
                                        // and the 3dp margins around the text keep the badge the
                                        // same height in every language.
                                        text = context.getString(R.string.inner_list_long_image)
                                        textColor = UiUtil.parseColor("#FFFFFF")
                                        textSize = 12f
                                    }.lparams {
                                        margin = dip(3)
                                        gravity = Gravity.CENTER
                                    }
                                }.lparams{
                                    height = dip(20)
                                    // The badge sits 4dp from the right edge at scale 1 and 9dp at
                                    // any other scale, such as the 0.88 used for forwarded posts.
                                    // It stays 2dp above the bottom.
                                    rightMargin = dip(if (scale == 1f) 4 else 9)
                                    bottomMargin = dip(2)
                                }
                            }.lparams {
                                // Aligning right and bottom in the outer RelativeLayout places the
                                // badge over the image's bottom-right corner, because the image
                                // cell is the first child and fills the same parent.
                                alignParentRight()
                                alignParentBottom()
                            }
                        }
                    }
                    // Two images side by side at 163x161 dp each, times scale. Only the first cell
                    // has the 0.5dp right gutter, so the row is 163 + 0.5 + 163 = 326.5 dp wide at
                    // scale 1.
                    2 -> linearLayout {
                        val ivWidth = 163f * scale
                        val ivHeight = 161f * scale

                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0f * scale, 0f * scale))
                    }
                    // Three images in one row at 108.435x106.5 dp. With two 0.5dp gutters the row
                    // is 3*108.435 + 1 ≈ 326.3 dp at scale 1, close to the 327dp row width used
                    // for larger counts.
                    3 -> linearLayout {
                        val ivWidth = 108.435f * scale
                        val ivHeight = 106.5f * scale

                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0.5f * scale, 0f * scale))
                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 2, 0f * scale, 0f * scale))
                    }
                    // Four images as two columns of two. The left column holds indices 0 and 2 and
                    // the right column holds 1 and 3, so read row by row the order is 0 1 / 2 3.
                    // Each column is ivWidth wide and 324*scale tall through UiUtil.adaptSize. The
                    // column height is slightly more than the 161 + 0.5 + 161 = 322.5 the cells
                    // need.
                    4 -> linearLayout {
                        val ivWidth = 163f * scale
                        val ivHeight = 161f * scale

                        verticalLayout {
                            // The top cell of each column has a 0.5dp bottom gutter and the bottom
                            // cell has none, so the gutter falls only between the two cells.
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0f * scale, 0.5f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, ivWidth))
                            height = dip(UiUtil.adaptSize(context, 324f * scale))
                            // Only the left column has the 0.5dp right margin, which forms the
                            // vertical gutter between the columns.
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
                    // Five to eight images use rows of three cells. ivWidth and ivHeight are
                    // defined the other way round here and passed swapped (ivHeight as the width),
                    // so each cell is still 108.435 wide and 106.5 high, the same as the
                    // three-image row. Each row's height uses ivWidth, which therefore carries the
                    // 106.5 cell height.
                    5 -> verticalLayout {
                        val ivWidth = 106.5f * scale
                        val ivHeight = 108.435f * scale

                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 1, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 2, 0f * scale, 0f * scale))
                        }.lparams {
                            // Each row is fixed at 327*scale dp wide and one cell high. The bottom
                            // margin adds the 0.5dp gutter between rows, and the last row omits
                            // it.
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                            bottomMargin = dip(0.5f * scale)
                        }
                        // The second row holds indices 3 and 4. The row keeps the 327dp width, so
                        // the space where a third cell would be stays empty.
                        linearLayout {
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 3, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 4, 0f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                        }
                    }
                    // Six images: two full rows of three, indices 0 to 2 and then 3 to 5. Only the
                    // last cell of each row drops its right gutter.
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
                    // Seven images: rows of three, three and one, with index 6 alone at the start
                    // of the third row. The first two rows carry the 0.5dp row gutter.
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
                            addView(buildImageItem(imageViews, inner, context, ivHeight, ivWidth, 6, 0.5f * scale, 0f * scale))
                        }.lparams {
                            width = dip(UiUtil.adaptSize(context, 327f * scale))
                            height = dip(UiUtil.adaptSize(context, ivWidth))
                        }
                    }
                    // Eight images: rows of three, three and two, with indices 6 and 7 in the last
                    // row and the third slot left empty.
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
                    // Nine images: a full 3x3 grid. Here ivWidth and ivHeight already hold 108.435
                    // and 106.5 and are passed in order, and each row's height uses ivHeight. The
                    // cells therefore come out the same size as in the swapped five-to-eight
                    // cases.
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
                // Compact form for inners with links or files: the images take at most one row, so
                // the link or file card below stays close to the text.
                when (inner.images.size) {
                    // Same as the one-image grid case, including the long-image badge and its
                    // scale-dependent right margin.
                    1 -> relativeLayout {
                        addView(buildSingleImageView(imageViews, inner, context, scale))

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
                    // Two images side by side with the same 163x161 dp cells as the full grid.
                    2 -> linearLayout {
                        val ivWidth = 163f * scale
                        val ivHeight = 161f * scale

                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                        addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight,1, 0f * scale, 0f * scale))
                    }
                    // Three images in one row, wrapped in an extra LinearLayout. The inner row is
                    // fixed at 327 by 106.5 dp times scale through UiUtil.adaptSize, unlike the
                    // three-image case of the full grid, where the cells alone set the size.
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
                    // Four to nine images: only indices 0 and 1 become plain cells. Index 2 gets
                    // the overlay with images.size - 3 as the hidden count, so 4 images show +1
                    // and 9 show +6. Images at index 3 and above are not built or loaded at all in
                    // this form.
                    4, 5, 6, 7, 8, 9 -> linearLayout {
                        linearLayout {
                            val ivWidth = 108.435f * scale
                            val ivHeight = 106.5f * scale

                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 0, 0.5f * scale, 0f * scale))
                            addView(buildImageItem(imageViews, inner, context, ivWidth, ivHeight, 1, 0.5f * scale, 0f * scale))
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
    // operations
    fun getInner(index: Int): Inner {
        // index counts inners only and ignores the extra items. onBindViewHolder converts adapter
        // positions by subtracting adapterHelper.itemCount before calling the helper.
        return adapterHelper.getInner(index)
    }
    fun clear() {
        // Delegates to the helper. getItemCount reads the helper's counts directly, so the counts
        // used for positions and stable ids change as soon as the helper changes.
        adapterHelper.clear()
    }
    fun updateInner(index: Int, inner: Inner) {
        // index is an inner index, not an adapter position. The row on screen sits at index plus
        // the extra item count.
        adapterHelper.setInner(index, inner)
    }

    fun setItems(items: Collection<InnerExtraItem>) {
        // The items go to the helper's addItems. Extra items take the positions before the first
        // inner and are bound by ExtraItemViewHolder.
        adapterHelper.addItems(items)
    }
    /**
     * Returns the footer holder so the screen can change the footer state. It is null before the
     * footer row is first created.
     */
    val loadMoreState: FooterViewHolder2?
        get() = holder

    fun addInners(innerList: Collection<Inner>) {
        // New inners follow the existing ones. The footer stays last, because getItemCount always
        // adds ONE after the inners.
        adapterHelper.addInners(innerList)
    }

    // Operations
    override fun getItemCount(): Int {
        //every item with a read more button at the end
        return adapterHelper.itemCount + adapterHelper.innerCount + ONE
    }

    /**
     * Ids come from hashCode values. Inner positions use the inner's hashCode, the footer uses
     * ONE.hashCode(), which is 1, and earlier positions use the extra item's hashCode. With stable
     * ids on, RecyclerView matches rows across updates by these values, so rows whose objects hash
     * alike share an id.
     */
    override fun getItemId(position: Int): Long {
        // Example with 2 extra items and 10 inners: itemCount is 2 + 10 + 1 = 13. Positions 0 and
        // 1 are extra items, 2 to 11 are inners (position 5 reads inner 3), and 12 is the footer.
        val innerStart = adapterHelper.itemCount

        // until excludes the footer position, itemCount - ONE, so the inner range stops one short
        // of the end. The nested when then sends the last position to the footer id and anything
        // below innerStart to the extra items.
        return when(position){
            in innerStart until (itemCount - ONE) -> adapterHelper.getInner( position - innerStart).hashCode().toLong()
            else -> when(position){
                in (itemCount - 1)..Int.MAX_VALUE -> ONE.hashCode().toLong()
                else -> adapterHelper.getItem( position ).hashCode().toLong()
            }
        }
    }

    /**
     * Uses the same split as getItemId: extras first, the single footer last, and inners in
     * between, where the type field picks the card.
     */
    override fun getItemViewType(position: Int): Int {
        // Extra positions are tested first, so with extra items present position 0 is an extra row
        // even when there are no inners.
        if (position < adapterHelper.itemCount) {
            return EXTRAITEM
        }
        // Checked after the extra range. With no extras and no inners, itemCount is 1 and position
        // 0 is the footer.
        if (position == itemCount - 1) {
            return LOADMORE
        }
        // The inner's type 2 selects INNERWITHCAMPUS and the article card. Every other type value
        // falls to INNER.
        return when(adapterHelper.getInner(position - adapterHelper.itemCount).type){
            2 -> INNERWITHCAMPUS
            else -> INNER
        }
    }

    /**
     * Fills a recycled holder for one position. Inside this method holder names the parameter,
     * which shadows the footer field of the same name. Because holders are reused, each optional
     * block sets its visibility in both directions, so the previous row's state cannot leak
     * through. A holder that is none of the three classes matched below is left as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // count converts adapter positions into inner indices by subtraction. Extra rows, which
        // come first, use the position directly.
        val count = adapterHelper.itemCount
        when (holder) {
            is FeedItemViewHolder -> {
            // Example: with 1 extra item, position 4 binds inner 3.
            val innerData = adapterHelper.getInner(position - count)

                // The name area gets a UserNameText built from userNameOrCanceled's result, which
                // also receives userStatus, at 12sp with an END ellipsis. The !! requires
                // userNameOrCanceled to return non-null for this inner.
                holder.italicLayout?.setUserName(UserNameText(context, 0, userNameOrCanceled(innerData.userName, innerData.userStatus, context)!!,
                    12f, colorFromHex("#FF333333"), AppTypefaces.defaultTypeface, 1, TextUtils.TruncateAt.END, 250))
                holder.avatar?.loadAvatarImage(resolveAvatar(innerData.avatar, innerData.userStatus))

                // is notice
                if (innerData.isNotice!!) {
                    // isNotice must be non-null, or the !! above throws. True shows the notice tag
                    // built in the header row, and false removes it from the layout.
                    holder.listNoticeIcon?.visibility = View.VISIBLE } else holder.listNoticeIcon?.visibility = View.GONE

                // red packet
                if (innerData.redPacketId != null) {
                    // The small red-packet sign shows whenever redPacketId is set. The full card
                    // below is reserved for posts whose only attachment is the red packet.
                    holder.redPacketSign?.visibility = View.VISIBLE
                    // no other forward content

                    if ((innerData.images != null && innerData.images!!.isNotEmpty()) || innerData.links.isNotEmpty() || innerData.files.isNotEmpty() || innerData.sourceInner != null || innerData.video != null) {
                        // Any image, link, file, forwarded source or video hides the red-packet
                        // card, leaving just the sign in the header.
                        holder.redPacketLine?.visibility = View.GONE
                    }
                    else {
                        holder.redPacketLine?.visibility = View.VISIBLE
                        // inflate red packet
                        if (innerData.redPacketData != null) {
                            // setRedPacket fills the card from the data. A tap on the card sends
                            // the inner to onInnerClick, and a null callback ignores it.
                            holder.redPacketLine?.setRedPacket(innerData.redPacketData!!)
                            holder.redPacketLine?.onNoDoubleClick { onInnerClick?.invoke(innerData)
                            }
                        }
                    }
                }
                else {
                    // Without a redPacketId both the sign and the card are hidden, whatever
                    // redPacketData holds.
                    holder.redPacketSign?.visibility = View.GONE
                    holder.redPacketLine?.visibility = View.GONE
                }

                // handle link field
                if (innerData.links.isEmpty()) {
                    // No links: both the link card and its +N tag are removed from the layout.
                    holder.link?.visibility = View.GONE
                    holder.multiLinkTag?.visibility = View.GONE
                }
                else {
                    holder.link?.visibility = View.VISIBLE
                    // Example: a post with 3 links shows the first link's card with a +2 tag.
                    if (innerData.links.size > 1) {
                        holder.multiLinkTag?.visibility = View.VISIBLE
                        holder.multiLinkCount?.text = "+" + (innerData.links.size - 1).toString()
                    }
                    else {
                        holder.multiLinkTag?.visibility = View.GONE
                    }
                    // The first link's imageUri is used when it is neither null nor empty.
                    // Otherwise the bundled ic_url drawable stands in.
                    if (innerData.links[0].imageUri != null && innerData.links[0].imageUri != "") { holder.linkImage?.loadNormalImage(innerData.links[0].imageUri) }
                    else { holder.linkImage?.loadImage(R.drawable.ic_url) }
                    // Title and URL also come from the first link, so a multi-link post shows the
                    // first link's details.
                    holder.linkTitle?.setText(innerData.links[0].title)
                    holder.linkUrl?.setText(innerData.links[0].url)
                    // A click handler is attached only when there is exactly one link and
                    // extractUrl finds something in its url. Multi-link posts get no handler in
                    // this block.
                    if (innerData.links.size == 1) {
                        if (innerData.links[0].url.extractUrl() != null) {
                            holder.link?.onNoDoubleClick { InnerListLinkClick(this@InnerListAdapter, innerData)(it!!) }
                        }
                    }
                }
                // handle file field
                if (innerData.files.isEmpty()) {
                    // No files: the file card and its +N tag are removed.
                    holder.file?.visibility = View.GONE
                    holder.multiFileTag?.visibility = View.GONE
                }
                else {
                    holder.file?.visibility = View.VISIBLE
                    // Example: a post with 4 files shows the first file's card with +3.
                    if (innerData.files.size > 1) {
                        holder.multiFileTag?.visibility = View.VISIBLE
                        holder.multiFileCount?.text = "+" + (innerData.files.size - 1).toString()
                    }
                    else {
                        holder.multiFileTag?.visibility = View.GONE
                        // Only single-file posts get a tap handler, which hands the file to the screen.
                        holder.file?.onNoDoubleClick { InnerListAdapterFileContinuation(this@InnerListAdapter, innerData) }
                    }
                    // All file fields come from files[0]. The color string goes through
                    // colorFromHex, so it must be in a form that function accepts.
                    holder.fileTitle?.text = innerData.files[0].title
                    holder.fileSize?.text = innerData.files[0].size
                    holder.fileType?.text = innerData.files[0].type
                    holder.fileColor?.backgroundColor = colorFromHex(innerData.files[0].color)
                }
                // handle shown content
                if (innerData.content != null && innerData.content != "") {
                    // Both text views get the content. Which one stays visible is decided by the
                    // attachment check that follows.
                    holder.content?.visibility = View.VISIBLE
                    holder.content?.text = innerData.content
                    holder.contentOnlyText?.text = innerData.content
                } else { holder.content?.visibility = View.GONE }
                // handle images field
                if ((innerData.images == null || innerData.images!!.isEmpty()) && innerData.links.isEmpty() && innerData.files.isEmpty() && innerData.sourceInner == null && innerData.video == null && innerData.redPacketData == null) {
                    // A post with no images, links, files, forwarded source, video or red-packet
                    // data counts as text only. The image container is hidden and contentOnlyText
                    // shows the text, or is hidden too when there is no content.
                    holder.images?.visibility = View.GONE
                    if (innerData.content != null && innerData.content != "") {
                        holder.contentOnlyText?.visibility = View.VISIBLE
                    } else { holder.contentOnlyText?.visibility = View.GONE }
                    // content is hidden after being made visible above, so a text-only post shows
                    // its text once, in contentOnlyText.
                    holder.content?.visibility = View.GONE }
                else {
                    // Any attachment keeps the image container visible even when images is empty.
                    // buildImageLayout then returns an empty View, so a post with only a link adds
                    // an empty child here.
                    holder.images?.visibility = View.VISIBLE
                    holder.contentOnlyText?.visibility = View.GONE
                    // Clearing first matters because the holder is recycled. Without it, the
                    // previous post's grid would stay in the container beside the new one.
                    holder.images?.removeAllViews()
                    // The post's own images are built at scale 1.0. The forwarded block below uses
                    // 0.88.
                    holder.images?.addView(buildImageLayout(1.0f, innerData, activity))
                }
                if (innerData.video != null) {
                    // Whether the spacer shows depends on the post having any other attachment
                    // besides the video.
                    if ((innerData.images == null || innerData.images!!.isEmpty()) && innerData.links.isEmpty() && innerData.files.isEmpty() && innerData.sourceInner == null) {
                        holder.videoSpacer?.visibility = View.GONE
                    }
                    else {
                        holder.videoSpacer?.visibility = View.VISIBLE
                    }
                    // A video replaces the image, file and link blocks. They are hidden here even
                    // when the inner has them, so the video card is the only attachment shown.
                    holder.video?.visibility = View.VISIBLE
                    holder.images?.visibility = View.GONE
                    holder.file?.visibility = View.GONE
                    holder.link?.visibility = View.GONE
                    // The cover is loaded on every bind, whatever the network state. Only the
                    // onVideoItemBound callback below depends on Wi-Fi.
                    holder.videoCover?.loadNormalImage(innerData.video!!.coverUri)
                    if (isWifiConnected(context)) {
                        // onVideoItemBound runs only when isWifiConnected reports Wi-Fi. It
                        // receives the adapter position, the video layout and the video data, and
                        // videoLayout!! requires the holder to have that view.
                        onVideoItemBound?.invoke(position, holder.videoLayout!!, innerData.video!!)
                    }
                    // A tap on the card opens InnerDetailNewActivity with the inner's id, empty
                    // files and images lists and the inner itself as extras. The play button
                    // inside has its own listener, which the existing note covers.
                    holder.video?.onNoDoubleClick {
                        if (innerData.isNotice!!) {
                            // The intent carries the whole inner under "inner", so Inner must be a
                            // type that putExtra accepts, such as Serializable or Parcelable.
                            val intent = Intent(activity, InnerDetailNewActivity::class.java)
                            intent.putExtra("innerId", innerData.id)
                            intent.putStringArrayListExtra("files", ArrayList())
                            intent.putStringArrayListExtra("images", ArrayList())
                            intent.putExtra("inner", innerData)
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(activity, InnerDetailNewActivity::class.java)
                            intent.putExtra("innerId", innerData.id)
                            intent.putStringArrayListExtra("files", ArrayList())
                            intent.putStringArrayListExtra("images", ArrayList())
                            intent.putExtra("inner", innerData)
                            activity.startActivity(intent)
                        }
                    }
                    // The play button plays the video (onVideoClick).
                    holder.videoLayout?.findViewById<View>(R.id.inner_video_play)?.setOnClickListener { InnerListVideoPlayClick(this@InnerListAdapter, innerData)(it) }

                }
                else {
                    // No video: the video card is removed. The blocks hidden in the video branch
                    // are set again by their own sections on the next bind.
                    holder.video?.visibility = View.GONE
                    holder.videoSpacer?.visibility = View.GONE
                }

                // handle date field
                holder.date?.text = innerData.date
                // handle favour count field
                if (innerData.favoursCount != null && innerData.favoursCount != 0) {
                    // A count of null or 0 leaves the label empty rather than showing 0.
                    // formatBadgeCount formats every other value.
                    holder.favourCount?.setText(formatBadgeCount(innerData.favoursCount!!))
                } else {
                    holder.favourCount?.setText("")
                }
                // handle comment count field
                if (innerData.commentsCount != null && innerData.commentsCount != 0) {
                    holder.commentCount?.setText(formatBadgeCount(innerData.commentsCount!!))
                } else {
                    holder.commentCount?.setText("")
                }
                // handle favour status field
                if (innerData.favoured != null && innerData.favoured!!) {
                    // favoured must be true, not merely non-null, to show the filled icon and the
                    // highlight colour. null counts as not favoured.
                    holder.favourIcon?.imageResource = R.drawable.ic_favour
                    holder.favourCount?.textColor = colorFromHex("#EB5E5E")
                } else {
                    holder.favourIcon?.imageResource = R.drawable.ic_no_favour_black
                    holder.favourCount?.textColor = colorFromHex("#333333")
                }
                // The handler is built from the adapter and the inner bound to this row. Each bind
                // sets a new listener on the recycled view, so the previous row's handler is
                // replaced.
                holder.favourIconLayout?.setOnClickListener(c.l.a.b_2(FavouriteClickListener(this, innerData)))
                // handle last comment field
                if (innerData.lastCommentData != null) {
                    // Label priority is picture, then audio, then red packet. An empty string
                    // counts as absent for picture and audio, so a comment with both a picture and
                    // audio is labelled as an image.
                    val lastComment = innerData.lastCommentData!!
                    holder.listLastContentLayout?.visibility = View.VISIBLE
                    var preLabel = ""
                    if (lastComment.picture != null && lastComment.picture != "") {
                        preLabel = "[" + context.getString(R.string.image) + "]"
                    }
                    else if (lastComment.audio != null && lastComment.audio != "") {
                        preLabel = "[" + context.getString(R.string.audio) + "]"
                    }
                    else if (lastComment.redPacketId != null) {
                        preLabel = "[" + context.getString(R.string.red_packet) + "]"
                    }
                    // Without a targetId the text is the label followed by the content. With one,
                    // the pattern %s %s: %s gives the reply word, the target's name and then label
                    // plus content, for example "<reply> <name>: [<image>]nice". targetName!! must
                    // be non-null whenever targetId is set.
                    val content = if (lastComment.targetId == null) {
                        preLabel + lastComment.content
                    }
                    else {
                        String.format("%s %s: %s", context.getString(R.string.inner_detail_reply), userNameOrCanceled(lastComment.targetName!!, lastComment.targetStatus, context), preLabel + lastComment.content)
                    }
                    // Html.fromHtml parses the text as HTML, so tags and entities inside comment
                    // content are interpreted. The SPANNABLE buffer type keeps the spans it
                    // produces.
                    holder.lastCommentContent?.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE)
                    // The comment author's avatar goes through resolveAvatar with that author's
                    // status, the same as the post author's avatar at the top of the card.
                    holder.lastCommentAvatar?.loadAvatarImage(resolveAvatar(lastComment.avatar, lastComment.userStatus))
                } else {
                    // Without a last comment the whole pill is removed.
                    holder.listLastContentLayout?.visibility = View.GONE
                }
                // handle forward count field
                if (innerData.forwardCount != null && innerData.forwardCount != 0) {
                    holder.listForwardCount?.setText(formatBadgeCount(innerData.forwardCount!!))
                } else {
                    holder.listForwardCount?.setText("")
                }
                // handle browse count field
                if (innerData.viewCount != null) {
                    // Unlike the badge counts, a missing view count shows "0", and a count of zero
                    // still goes through formatLargeNumber.
                    holder.listBrowseCount?.setText(formatLargeNumber(innerData.viewCount!!))
                }
                else {
                    holder.listBrowseCount?.setText("0")
                }
                // handle forward field
                if (innerData.sourceInner != null) {
                    // Forwarded post: the source is bound into the nested block with the same
                    // rules as the outer post, plus article, collection and space sections.
                    val sourceInner = innerData.sourceInner!!
                    holder.forward?.visibility = View.VISIBLE
                    // A null or empty source text removes the forwarded text view.
                    if (sourceInner.content == null || sourceInner.content!!.isEmpty()) {
                        holder.forwardContent?.visibility = View.GONE }
                    else { holder.forwardContent?.visibility = View.VISIBLE
                        holder.forwardContent?.text = sourceInner.content
                    }
                    // The source author's name goes through userNameOrCanceled with the source's
                    // status, without the !! used for the outer name.
                    holder.forwardUsername?.setText(userNameOrCanceled(sourceInner.originName, sourceInner.userStatus, context))
                    // forwardCount!! requires a non-null count. Values above 1 use the plural
                    // label resource, and 1 or 0 use the singular one. The formatted count is
                    // appended directly after the label.
                    if (sourceInner.forwardCount!! > 1) {
                        holder.listSourceForwardCount?.text = context.getString(R.string.inner_detail_forwards_count) + formatBadgeCount(sourceInner.forwardCount!!)
                    }
                    else {
                        holder.listSourceForwardCount?.text = context.getString(R.string.inner_detail_forward_count) + formatBadgeCount(sourceInner.forwardCount!!)
                    }
                    // handle forward images
                    holder.forwardImages?.visibility = View.VISIBLE
                    holder.forwardImages?.removeAllViews()
                    // The forwarded image container is always made visible and rebuilt at scale
                    // 0.88. At that scale the long-image badge uses its 9dp right margin.
                    holder.forwardImages?.addView(buildImageLayout(0.88f, sourceInner, activity))
                    // handle forward link
                    if (sourceInner.links.isEmpty()) {
                        // No source links: the forwarded link card and its tag are removed.
                        holder.forwardLink?.visibility = View.GONE
                        holder.forwardMultiLinkTag?.visibility = View.GONE
                    }
                    else {
                        holder.forwardLink?.visibility = View.VISIBLE
                        if (sourceInner.links.size > 1) {
                            holder.forwardMultiLinkTag?.visibility = View.VISIBLE
                            // Example: 2 source links show the first one with +1.
                            holder.forwardMultiLinkCount?.text = "+" + (sourceInner.links.size - 1).toString()
                        }
                        else {
                            holder.forwardMultiLinkTag?.visibility = View.GONE
                        }
                        // Same image fallback as the outer link: a non-empty imageUri, or else
                        // ic_url.
                        if (sourceInner.links[0].imageUri != null && sourceInner.links[0].imageUri != "") { holder.forwardLinkImage?.loadNormalImage(sourceInner.links[0].imageUri) }
                        else { holder.forwardLinkImage?.loadImage(R.drawable.ic_url) }
                        holder.forwardLinkTitle?.text = sourceInner.links[0].title
                        holder.forwardLinkUrl?.text = sourceInner.links[0].url
                        // As for the outer link, a tap target is set only for exactly one link
                        // whose url gives a non-null extractUrl result.
                        if (sourceInner.links.size == 1) {
                            if (sourceInner.links[0].url.extractUrl() != null) {
                                holder.forwardLink?.onNoDoubleClick { InnerListAdapterLinkContinuation(this@InnerListAdapter, sourceInner) }
                            }
                        }
                    }

                    // handle forward file
                    if (sourceInner.files.isEmpty()) {
                        // No source files: the forwarded file card and its tag are removed.
                        holder.forwardFile?.visibility = View.GONE
                        holder.forwardMultiFileTag?.visibility = View.GONE
                    }
                    else {
                        holder.forwardFile?.visibility = View.VISIBLE
                        if (sourceInner.files.size > 1) {
                            holder.forwardMultiFileTag?.visibility = View.VISIBLE
                            // Example: 5 source files show the first one with +4.
                            holder.forwardMultiFileCount?.text = "+" + (sourceInner.files.size - 1).toString()
                        }
                        else {
                            holder.forwardMultiFileTag?.visibility = View.GONE
                            // The screen gets the source's file with the outer inner.
                            holder.forwardFile?.onNoDoubleClick { InnerListFileClick(this@InnerListAdapter, sourceInner, innerData)(it!!) }
                        }
                        // Every field shown comes from the source's first file, including the tile
                        // colour.
                        holder.forwardFileTitle?.text = sourceInner.files[0].title
                        holder.forwardFileSize?.text = sourceInner.files[0].size
                        holder.forwardFileType?.text = sourceInner.files[0].type
                        holder.forwardFileColor?.backgroundColor = colorFromHex(sourceInner.files[0].color)
                    }
                    // handle forward video
                    if (sourceInner.video != null) {
                        // The spacer choice for the forwarded video checks the source's images,
                        // links and files, but not a nested source.
                        if ((sourceInner.images == null || sourceInner.images!!.isEmpty()) && sourceInner.links.isEmpty() && sourceInner.files.isEmpty()) {
                            holder.forwardVideoSpacer?.visibility = View.GONE
                        }
                        else {
                            holder.forwardVideoSpacer?.visibility = View.VISIBLE
                        }
                        // The forwarded video replaces the forwarded images, file and link the
                        // same way the outer video replaces the outer ones.
                        holder.forwardVideo?.visibility = View.VISIBLE
                        holder.forwardImages?.visibility = View.GONE
                        holder.forwardFile?.visibility = View.GONE
                        holder.forwardLink?.visibility = View.GONE
                        holder.forwardVideoCover?.loadNormalImage(sourceInner.video!!.coverUri)
                        if (isWifiConnected(context)) {
                            // Same Wi-Fi-only callback as the outer video, with the same adapter
                            // position but the forwarded layout. forwardVideoLayout!! must exist.
                            onVideoItemBound?.invoke(position, holder.forwardVideoLayout!!, sourceInner.video!!)
                        }
                        // A tap on the forwarded video opens VideoDetailActivity with the source
                        // inner, unlike the outer video, which opens the inner detail screen.
                        holder.forwardVideo?.onNoDoubleClick {
                            val intent = Intent(activity, VideoDetailActivity::class.java)
                            intent.putExtra("sourceInner", sourceInner)
                            activity.startActivity(intent)
                        }
                        // The play button inside the forwarded video gets its own listener, built
                        // from the adapter and the source inner.
                        holder.forwardVideoLayout?.findViewById<View>(R.id.inner_forward_video_play)?.setOnClickListener { InnerListVideoClick(this@InnerListAdapter, sourceInner)(it) }
                    }
                    else {
                        holder.forwardVideo?.visibility = View.GONE
                        holder.forwardVideoSpacer?.visibility = View.GONE
                    }
                    // handle space
                    holder.forwardSpaceName?.text = sourceInner.spaceName
                    // Tapping the space name hands the forwarded source's space id to the screen.
                    holder.forwardSpace?.onNoDoubleClick { InnerListSpaceClick(this@InnerListAdapter, sourceInner)(it!!) }
                    // handle article
                    val articleData = sourceInner.articleData
                    // Forwarded article: the block is shown only when the source carries
                    // articleData.
                    if (articleData != null) {
                        holder.forwardArticle?.visibility = View.VISIBLE
                        if (articleData.originalFlag) {
                            // The original tag and the title share one RelativeLayout with no
                            // positioning rules, so both start at its top-left. The leading spaces
                            // push the title's first line past the tag: 14 spaces when language is
                            // "en" and 10 for any other language.
                            if (language == "en") {
                                holder.forwardArticleTitle?.text = "              " + articleData.title
                            }
                            else
                                holder.forwardArticleTitle?.text = "          " + articleData.title
                        }
                        else
                            holder.forwardArticleTitle?.text = articleData.title
                        // The author line is the label resource followed by authorName, with no
                        // separator added here.
                        holder.forwardArticleSubTitle?.text = context.getString(R.string.inner_list_article_author) + articleData.authorName
                        holder.forwardArticleContent?.text = articleData.description

                        // The tag is shown for the same flag that added the spaces, which keeps
                        // the padding and the tag in step.
                        if (articleData.originalFlag) {
                            holder.forwardArticleOriginalTag?.visibility = View.VISIBLE
                        }
                        else
                            holder.forwardArticleOriginalTag?.visibility = View.GONE
                        // Only a non-null cover is loaded and shown. An empty string is still
                        // passed to loadNormalImage.
                        if (articleData.cover != null) {
                            holder.forwardArticleImage?.loadNormalImage(articleData.cover)
                            holder.forwardArticleImage?.visibility = View.VISIBLE
                        }
                        else
                            holder.forwardArticleImage?.visibility = View.GONE
                        // startArticleReaderClick receives the article and a block that adds type
                        // 2 and the source inner to the intent it builds. The tap reads
                        // sourceInner.articleData again with !!, so the data must still be set at
                        // tap time.
                        holder.forwardArticle?.onNoDoubleClick {
                            startArticleReaderClick(sourceInner.articleData!!, activity) {
                                it.putExtra("type", 2)
                                it.putExtra("sourceInner", sourceInner)
                            }
                        }
                    }
                    else
                        holder.forwardArticle?.visibility = View.GONE
                    // handle red packet
                    if (sourceInner.redPacketId != null) {
                        // The red-packet rule of the outer post applied to the source: the sign
                        // shows for any redPacketId, and the card only when the source has no
                        // other attachment.
                        holder.forwardRedPacketSign?.visibility = View.VISIBLE
                        // no other forward content
                        if ((sourceInner.images != null && sourceInner.images!!.isNotEmpty()) || sourceInner.links.isNotEmpty() || sourceInner.files.isNotEmpty() || sourceInner.sourceInner != null || sourceInner.video != null) {
                            holder.forwardRedPacket?.visibility = View.GONE
                        }
                        else {
                            holder.forwardRedPacket?.visibility = View.VISIBLE
                            // inflate red packet
                            if (sourceInner.redPacketData != null) {
                                holder.forwardRedPacket?.setRedPacket(sourceInner.redPacketData!!)
                                // A tap on the forwarded red packet calls onInnerClick with the
                                // outer inner, not the source.
                                holder.forwardRedPacket?.onNoDoubleClick { onInnerClick?.invoke(innerData)
                                }
                            }
                        }
                    }
                    else {
                        // No source redPacketId: the forwarded sign and card are both hidden.
                        holder.forwardRedPacketSign?.visibility = View.GONE
                        holder.forwardRedPacket?.visibility = View.GONE
                    }
                    // handle collection
                    if (sourceInner.collectionData != null && !sourceInner.collectionData!!.deleted) {
                        // A live collection shows its card and hides the deletion notice. A
                        // deleted one shows only the notice, and no collection hides both.
                        holder.forwardCollectionLayout?.visibility = View.VISIBLE
                        holder.forwardCollectionDelete?.visibility = View.GONE
                        holder.forwardCollectionTitle?.text = sourceInner.collectionData!!.title
                        // The count is passed as a String to String.format, so the placeholder in
                        // collection_article_unit must accept a string, such as %s.
                        holder.forwardCollectionCounts?.text = String.format(context.getString(R.string.collection_article_unit), sourceInner.collectionData!!.articleCount.toString())
                        holder.forwardCollectionCover?.loadNormalImage(sourceInner.collectionData!!.coverUrl)
                        // Tapping a forwarded collection opens the source inner's collection.
                        holder.forwardCollectionLayout?.onNoDoubleClick { CollectionOpenAction(this@InnerListAdapter, sourceInner).invoke(it!!) }
                    }
                    else if (sourceInner.collectionData != null && sourceInner.collectionData!!.deleted) {
                        holder.forwardCollectionLayout?.visibility = View.GONE
                        holder.forwardCollectionDelete?.visibility = View.VISIBLE
                    }
                    else {
                        holder.forwardCollectionLayout?.visibility = View.GONE
                        holder.forwardCollectionDelete?.visibility = View.GONE
                    }
                }
                else
                    holder.forward?.visibility = View.GONE
                // handle deleted status
                if (innerData.sourceInnerDeleted != null && innerData.sourceInnerDeleted == true) {
                    // The notice appears only when sourceInnerDeleted is exactly true. null and
                    // false both hide it.
                    holder.forwardDelete?.visibility = View.VISIBLE
                    // A sourceInnerType of 2 picks the article wording, and any other value picks
                    // the post wording.
                    if (innerData.sourceInnerType == 2) {
                        holder.forwardDeleteText?.text = context.getString(R.string.messages_source_article_delete_tips)
                    }
                    else
                        holder.forwardDeleteText?.text = context.getString(R.string.messages_inner_delete_tips)
                }
                else {
                    holder.forwardDelete?.visibility = View.GONE
                }
                // handle collection field
                if (innerData.collectionData != null && innerData.collectionData!!.deleted) {
                    // For the post's own collection the deleted case is tested first, then a live
                    // collection, then none: the same three-way choice as the forwarded
                    // collection.
                    holder.collectionLayout?.visibility = View.GONE
                    holder.collectionDelete?.visibility = View.VISIBLE
                }
                else if (innerData.collectionData != null) {
                    holder.collectionLayout?.visibility = View.VISIBLE
                    holder.collectionDelete?.visibility = View.GONE

                    holder.collectionTitle?.text = innerData.collectionData!!.title
                    // Same format rule as the forwarded count: the count is a String argument to
                    // collection_article_unit.
                    holder.collectionCounts?.text = String.format(context.getString(R.string.collection_article_unit), innerData.collectionData!!.articleCount.toString())
                    holder.collectionCover?.loadNormalImage(innerData.collectionData!!.coverUrl)
                    // Tapping the collection opens its detail.
                    holder.collectionLayout?.onNoDoubleClick { CollectionDetailOpenClick(this@InnerListAdapter, innerData)(it) }
                }
                else {
                    holder.collectionLayout?.visibility = View.GONE
                    holder.collectionDelete?.visibility = View.GONE
                }
                // showFooter is fixed at construction, so leftLayout is shown or hidden the same
                // way for every feed row of this adapter.
                if (showFooter) {
                    holder.leftLayout?.visibility = View.VISIBLE
                }
                else {
                    holder.leftLayout?.visibility = View.GONE
                }
                // InnerListUserAction is built from the adapter and this inner and set directly as
                // the avatar's click listener.
                holder.avatar?.setOnClickListener(InnerListUserAction(this, innerData))
                // A tap on the last-comment pill runs a handler built from the adapter and this
                // inner.
                holder.listLastContentLayout?.onNoDoubleClick { InnerListAdapterOnBindViewHolder16(this@InnerListAdapter, innerData)(it!!) }
                // The more button and a long press offer the row's options.
                holder.leftLayout?.onNoDoubleClick { onInnerClick2(innerData) }
                holder.cardView?.onLongClick() { onInnerClick2(innerData) }
                // Card taps go through DebouncedClickListener, which wraps InnerListViewAction's
                // onClick for this inner.
                holder.cardView?.setOnClickListener(DebouncedClickListener(InnerListViewAction(this, innerData)::onClick))
                (holder.listForwardCount?.parent as? View)?.onClick { InnerListForwardClick(this@InnerListAdapter, innerData)(it!!) }
                // This tap opens InnerDetailNewActivity with the inner's id, favourType 2 and the
                // current favoursCount. favoursCount goes in as it is, so null is passed through
                // as the extra's value.
                holder.italicContainer?.onNoDoubleClick { val intent = Intent(activity, InnerDetailNewActivity::class.java)
                    val favourType = 2
                    intent.putExtra("innerId", innerData.id)
                    intent.putExtra("favourType", favourType)
                    intent.putExtra("favourCount", innerData.favoursCount)
                    activity.startActivity(intent) }
                // A tap on the name opens UserProfileActivity with the user's name and id. The
                // avatar is passed only when it is a String, and otherwise the extra is null.
                holder.italicLayout?.onNoDoubleClick {
                    val intent = Intent(activity, UserProfileActivity::class.java)
                    intent.putExtra("userName", innerData.userName)
                    intent.putExtra("userId", innerData.userId)
                    intent.putExtra("userAvatar", innerData.avatar as? String)
                    activity.startActivity(intent)
                }
            }


            is ArticleViewHolder -> {
                // Article cards require articleData: the !! throws if an inner of type 2 arrives
                // without it.
                val innerData = adapterHelper.getInner(position - count)
                val articleData = innerData.articleData!!
                // Same title padding as the forwarded article: 14 leading spaces for "en" and 10
                // otherwise, so the title clears the original tag it shares a corner with.
                if (articleData.originalFlag) {
                    if (language == "en") {
                        holder.title?.text = "              " + articleData.title
                    }
                    else
                        holder.title?.text = "          " + articleData.title
                }
                else
                    holder.title?.text = articleData.title
                // The author line joins the label resource and authorName.
                holder.author?.text = context.getString(R.string.inner_list_article_author) + articleData.authorName
                holder.description?.text = articleData.description
                // The cover is shown only when it is non-null, and hidden otherwise so the
                // description takes the full width.
                if (articleData.cover != null) {
                    holder.cover?.loadNormalImage(articleData.cover)
                    holder.cover?.visibility = View.VISIBLE
                }
                else
                    holder.cover?.visibility = View.GONE
                // articleStatus will show or gone
                if (articleData.status == 2 && columnCount < 3) {
                    // The status strip appears only for status 2 when the list has fewer than 3
                    // columns. columnCount is fixed per adapter, so wide grids never show it.
                    holder.statusLayout?.visibility = View.VISIBLE
                }
                else
                    holder.statusLayout?.visibility = View.GONE
                if (articleData.originalFlag) {
                    holder.originalTagLayout?.visibility = View.VISIBLE
                }
                else
                    holder.originalTagLayout?.visibility = View.GONE

                // As in the feed card, showFooter hides or shows the action layout for every row
                // of this adapter.
                if (showFooter) {
                    holder.actionLayout?.visibility = View.VISIBLE
                }
                else {
                    holder.actionLayout?.visibility = View.GONE
                }
                // Same favour icon and colour choice as the feed card: only favoured == true gives
                // the filled icon.
                if (innerData.favoured != null && innerData.favoured!!) {
                    holder.favourIcon?.imageResource = R.drawable.ic_favour
                    holder.favourCount?.textColor = colorFromHex("#EB5E5E")
                } else {
                    holder.favourIcon?.imageResource = R.drawable.ic_no_favour_black
                    holder.favourCount?.textColor = colorFromHex("#333333")
                }
                (holder.favourIcon?.parent as? View)?.setOnClickListener(InnerListFavourAction(this, articleData, innerData))
                // A missing view count shows "0", as in the feed card.
                if (innerData.viewCount != null) {
                    holder.viewCount?.text = formatLargeNumber(innerData.viewCount!!)
                }
                else {
                    holder.viewCount?.text = "0"
                }
                // Favour, comment and forward counts each show an empty label for null or 0.
                if (innerData.favoursCount != null && innerData.favoursCount != 0) {
                    holder.favourCount?.text = formatBadgeCount(innerData.favoursCount!!)
                }
                else
                    holder.favourCount?.text = ""
                if (innerData.commentsCount != null && innerData.commentsCount != 0) {
                    holder.commentCount?.text = formatBadgeCount(innerData.commentsCount!!)
                }
                else
                    holder.commentCount?.text = ""
                if (innerData.forwardCount != null && innerData.forwardCount != 0) {
                    holder.forwardCount?.text = formatBadgeCount(innerData.forwardCount!!)
                }
                else
                    holder.forwardCount?.text = ""
                // The action layout calls onInnerClick, while a long press on the card calls
                // onInnerClick2. They are two separate callbacks.
                holder.actionLayout?.onNoDoubleClick { onInnerClick?.invoke(innerData) }
                holder.cardView?.onLongClick { onInnerClick2(innerData) }
                // The article author name is set as plain text through userNameOrCanceled, without
                // the UserNameText styling used in the feed card.
                holder.username?.text = userNameOrCanceled(innerData.userName, innerData.userStatus, context)
                // The article author avatar goes straight to loadAvatarImage without
                // resolveAvatar, so userStatus does not affect it here.
                holder.avatar?.loadAvatarImage(innerData.avatar)
                holder.date?.text = innerData.date
                // Opens the article reader with type 2 as its only extra. The forwarded article
                // also adds the source inner.
                holder.cardView?.onNoDoubleClick {
                    startArticleReaderClick(innerData.articleData!!, activity) {
                        it.putExtra("type", 2)
                    }
                }

                // handle last comment
                if (innerData.lastCommentData != null) {
                    // The last comment gets the same label priority, reply format and HTML parsing
                    // as in the feed card.
                    val lastComment = innerData.lastCommentData!!
                    holder.commentLayout?.visibility = View.VISIBLE
                    var preLabel = ""
                    if (lastComment.picture != null && lastComment.picture != "") {
                        preLabel = "[" + context.getString(R.string.image) + "]"
                    }
                    else if (lastComment.audio != null && lastComment.audio != "") {
                        preLabel = "[" + context.getString(R.string.audio) + "]"
                    }
                    else if (lastComment.redPacketId != null) {
                        preLabel = "[" + context.getString(R.string.red_packet) + "]"
                    }
                    val content = if (lastComment.targetId == null) {
                        preLabel + lastComment.content
                    }
                    else {
                        String.format("%s %s: %s", context.getString(R.string.inner_detail_reply), userNameOrCanceled(lastComment.targetName!!, lastComment.targetStatus, context), preLabel + lastComment.content)
                    }
                    holder.lastCommentContent?.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE)
                    holder.lastCommentAvatar?.loadAvatarImage(resolveAvatar(lastComment.avatar, lastComment.userStatus))
                }
                else {
                    holder.commentLayout?.visibility = View.GONE
                }

                // InnerForwardClick is built from the article and the inner and set as the forward
                // layout's listener.
                holder.forwardLayout?.setOnClickListener(InnerForwardClick(this, articleData, innerData))
                // A tap on the avatar runs a handler built from the adapter and the inner.
                holder.avatar?.onNoDoubleClick { UserCallbackInvokeClick(this@InnerListAdapter, innerData)(it) }
                holder.cardView?.setOnClickListener(DebouncedClickListener {
                    startArticleReaderClick(articleData, activity) {
                        it.putExtra("type", 2)
                    }
                })
                // Taps on the comment pill go to InnerListOpenAction for this inner.
                holder.commentLayout?.setOnClickListener(InnerListOpenAction(this, innerData))
                // The bottom layout gets its own handler, built from the adapter and the inner.
                holder.bottomLayout?.onNoDoubleClick { InnerListAdapterOnBindViewHolder17(this@InnerListAdapter, innerData)(it!!) }
            }

            is ExtraItemViewHolder -> {
                // Extra rows are indexed by the adapter position directly, because they come
                // before every inner.
                val innerData = adapterHelper.getItem(position)
                // type 1 with a non-empty sticky list shows the sticky block. An empty list falls
                // through to the empty spacer.
                if (innerData.type == 1 && innerData.stickyInnerList.isNotEmpty()) {
                    holder.stickyLayout?.visibility = View.VISIBLE
                    holder.emptyLayout?.visibility = View.GONE
                    holder.bannerLayout?.visibility = View.GONE

                    // A tap on the sticky block goes to StickyInnerLauncher, which is built from
                    // the adapter.
                    holder.stickyLayout?.onNoDoubleClick { StickyInnerLauncher(this@InnerListAdapter).onClick(it) }
                    // callback receives the sticky LinearLayout on each bind, so the screen can
                    // fill it. stickyLayout!! requires the view to exist.
                    if (callback != null) {
                        callback!!(holder.stickyLayout!!)
                    }
                    // Each branch returns, which ends the bind for the extra row.
                    return

                }
                else if (innerData.type == 2 && innerData.bannerList.isNotEmpty()) {
                    // type 2 with a non-empty banner list shows the banner block.
                    holder.stickyLayout?.visibility = View.GONE
                    holder.emptyLayout?.visibility = View.GONE
                    holder.bannerLayout?.visibility = View.VISIBLE
                    // The as? cast gives null if no Banner carries that id inside the banner
                    // block, and each call below is then skipped.
                    val banner = holder.bannerLayout?.findViewById<View>(R.id.spaces_list_banner) as? Banner
                    // The banner is set up again and restarted on every bind: its images, the
                    // default transition, 5000 ms per page, and a BannerImageLoader built from
                    // this adapter.
                    banner?.setImages(innerData.bannerList)
                    banner?.setBannerAnimation(Transformer.Default)
                    banner?.setDelayTime(5000)
                    banner?.setImageLoader(BannerImageLoader(this@InnerListAdapter))
                    banner?.start()
                    return
                }
                else {
                    // Any other type, or a matching type with an empty list, shows only the 2dp
                    // empty spacer.
                    holder.stickyLayout?.visibility = View.GONE
                    holder.emptyLayout?.visibility = View.VISIBLE
                    holder.bannerLayout?.visibility = View.GONE
                    return
                }
            }
        }
    }

    /**
     * Builds the view tree for a view type entirely in code and wraps it in the matching holder.
     * Type 0 gives the feed card, 1 the article card and 3 the extra row. Any other type gives the
     * footer, which returns early and is stored in the holder field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val obj: RecyclerView.ViewHolder

        when (viewType) {
            0 -> {
                // Both locals are assigned inside the card builders below, so setupWith can be
                // called on them once the play button's tree exists.
                var videoBlurView: BlurView? = null
                var forwardVideoBlurView: BlurView? = null
                // The tree is built from the adapter's context, not parent.context. Only the
                // footer branch uses the parent's context.
                val rowView = context.verticalLayout {
                    cardView {
                        id = R.id.inner_cardview
                        setCardBackgroundColor(Color.WHITE)
                        // 8dp corners and zero elevation, so the card casts no shadow.
                        radius = dip(8).toFloat()
                        cardElevation = 0F

                        verticalLayout {
                            linearLayout {
                                // Header row: a 32dp avatar, a name and date column taking the
                                // remaining width, the notice tag, the red-packet sign and the
                                // more button.
                                ankoView({ CircleImageView(it) }, 0) {
                                    id = R.id.inner_avatar
                                }.lparams(wrapContent, wrapContent) {
                                    width = dip(32)
                                    height = dip(32)
                                    topMargin = dip(12)
                                }

                                linearLayout {
                                    verticalLayout {
                                        linearLayout {
                                            id = com.aliyun.player.R.id.italic
                                        }
                                        textView {
                                            id = R.id.inner_date
                                            textSize = 11f
                                            textColor = InnerUtils.colorFromHex("#FFAAAAAA")
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        leftMargin = dip(10.0f)
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    // weight 1 lets the name and date column take all the space
                                    // left over by the fixed-size items to its right.
                                    weight = 1f
                                    topMargin = dip(12)
                                }

                                linearLayout {
                                    // The notice tag is 15dp high and starts 20dp from the top,
                                    // which lines it up with the name rather than the avatar's
                                    // top.
                                    id = R.id.inner_list_notice_icon
                                    backgroundResource = R.drawable.background_notice_icon
                                    textView {
                                        text = this@InnerListAdapter.context.getString(R.string.inner_list_inner_notice)
                                        textSize = 11f
                                        textColor = InnerUtils.colorFromHex("#66C2B9")
                                    }.lparams(wrapContent, wrapContent) {
                                        gravity = Gravity.CENTER
                                        horizontalMargin = dip(6)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(15)
                                    width = wrapContent
                                    topMargin = dip(20)
                                }

                                // Hidden at creation. Binding shows it when redPacketId is set.
                                imageView {
                                    id = R.id.inner_red_packet_sign
                                    imageResource = R.drawable.ic_red_packet
                                    visibility = View.GONE
                                }.lparams(wrapContent, wrapContent) {
                                    topMargin = dip(16)
                                    leftMargin = dip(10)
                                    width = dip(17)
                                    height = dip(20)
                                }

                                linearLayout {
                                    id = com.horcrux.svg.R.id.left
                                    imageView {
                                        imageResource = R.drawable.ic_more_gray
                                    }.lparams(wrapContent, wrapContent) {
                                        // The more icon is 18x4 dp, but its 24dp top, 10dp bottom
                                        // and 10dp left margins enlarge its container and with it
                                        // the tap area.
                                        topMargin = dip(24)
                                        bottomMargin = dip(10)
                                        leftMargin = dip(10)
                                        width = dip(18)
                                        height = dip(4)
                                    }
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                width = matchParent
                            }

                            // Body block with 14.8dp side margins: post text, text-only text,
                            // image container, video, a hidden view-more card, file card, link
                            // card and the red-packet view.
                            verticalLayout {
                                id = R.id.inner_list_body
                                textView {
                                    id = R.id.inner_content
                                    textSize = 14f
                                    textColor = Color.parseColor("#333333")
                                    typeface = AppTypefaces.defaultTypeface
                                    // Post text is cut at 7 lines with an ellipsis, and the -2dp
                                    // top margin pulls it toward the header.
                                    maxLines = 7
                                    ellipsize = TextUtils.TruncateAt.END
                                }.lparams(wrapContent, wrapContent) {
                                    height = wrapContent
                                    width = matchParent
                                    weight = 1f
                                    topMargin = dip(-2)
                                    bottomMargin = dip(10)
                                    horizontalMargin = dip(1.2F)
                                }
                                // Hidden at creation. Binding uses it instead of inner_content for
                                // posts without attachments, and it has no bottom margin.
                                textView {
                                    visibility = View.GONE
                                    id = R.id.inner_content_only_text
                                    textSize = 14f
                                    textColor = Color.parseColor("#333333")
                                    typeface = AppTypefaces.defaultTypeface
                                    maxLines = 7
                                    ellipsize = TextUtils.TruncateAt.END
                                }.lparams(wrapContent, wrapContent) {
                                    height = wrapContent
                                    width = matchParent
                                    weight = 1f
                                    topMargin = dip(-2)
                                    horizontalMargin = dip(1.2F)
                                }

                                // An empty container that binding clears and refills with
                                // buildImageLayout's result.
                                linearLayout {
                                    id = R.id.inner_images
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    gravity = Gravity.START
                                }

                                // Video card, hidden at creation. Its height comes from
                                // scaleHeight of 204 at full width.
                                cardView {
                                    id = R.id.inner_video
                                    visibility = View.GONE
                                    radius = dip(2).toFloat()
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#00D8D8D8"))
                                    elevation = 0F
                                    relativeLayout {
                                        id = R.id.inner_video_layout
                                        imageView {
                                            id = R.id.inner_video_cover
                                            scaleType = ImageView.ScaleType.CENTER_CROP
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = matchParent
                                        }

                                        // The play button is a 40dp card with a 20dp radius, which
                                        // makes it a circle, centred on the cover. It holds a
                                        // BlurView with the play icon centred inside.
                                        cardView {
                                            id = R.id.inner_video_play
                                            cardElevation = 0F
                                            radius = dip(20).toFloat()
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#4D000000"))
                                            videoBlurView = ankoView({ BlurView(it) }, 0) {
                                                relativeLayout {
                                                    imageView {
                                                        imageResource = R.drawable.ic_video_play
                                                    }.lparams(wrapContent, wrapContent) {
                                                        addRule(RelativeLayout.CENTER_IN_PARENT)
                                                    }
                                                }
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = dip(40)
                                            height = dip(40)
                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                    }
                                    // blur the video card behind the play button
                                    videoBlurView!!.setupWith(this).a(j_2(context)).a(10f).a(true)
                                }.lparams(wrapContent, wrapContent) {
                                    // scaleHeight's result is passed to dip, so it is treated as a
                                    // dp value.
                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 204))
                                    width = matchParent
                                    topMargin = dip(6)
                                }

                                cardView {
                                    id = R.id.inner_click_to_detail
                                    radius = dip(1).toFloat()
                                    elevation = 0F
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#F6F6F6"))
                                    visibility = View.GONE

                                    relativeLayout {
                                        textView {
                                            text = this@InnerListAdapter.context.getString(R.string.inner_list_click_view_more)
                                            textColor = InnerUtils.colorFromHex("#777777")
                                            textSize = 12f
                                        }.lparams(wrapContent, wrapContent) {
                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    height = dip(26)
                                    topMargin = dip(12)
                                    horizontalMargin = dip(12)
                                }

                                // File card: an outer grey card holds a white card inset by 0.5dp
                                // on every side, which leaves a 0.5dp grey border. The height
                                // comes from scaleHeight of 72.
                                cardView {
                                    id = R.id.inner_file
                                    cardElevation = 0F
                                    radius = dip(1).toFloat()
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"))
                                    cardView {
                                        cardElevation = 0F
                                        radius = dip(1).toFloat()
                                        setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                        relativeLayout {
                                            linearLayout {
                                                relativeLayout {
                                                    // Square colour tile sized by scaleHeight of 72 on
                                                    // both sides, with the file type centred in it.
                                                    // Binding sets its background from the file's
                                                    // colour.
                                                    id = R.id.inner_file_color
                                                    textView {
                                                        id = R.id.inner_file_type
                                                        textSize = 20f
                                                        textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                    }.lparams(wrapContent, wrapContent) {
                                                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                                                        addRule(RelativeLayout.CENTER_VERTICAL)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                    width = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                }
                                                relativeLayout {
                                                    verticalLayout {
                                                        textView {
                                                            id = R.id.inner_file_title
                                                            textSize = 14f
                                                            textColor = InnerUtils.colorFromHex("#FF333333")
                                                            setLineSpacing(10f, 1f)
                                                            // File titles wrap to 2 lines with an ellipsis, and
                                                            // the size line stays on one line.
                                                            maxLines = 2
                                                            gravity = Gravity.LEFT
                                                            ellipsize = TextUtils.TruncateAt.END
                                                        }.lparams(wrapContent, wrapContent) {
                                                            bottomMargin = dip(5)
                                                            width = matchParent
                                                        }
                                                        textView {
                                                            id = R.id.inner_file_size
                                                            textSize = 10f
                                                            textColor = InnerUtils.colorFromHex("#FF777777")
                                                            typeface = AppTypefaces.defaultTypeface
                                                            singleLine = true
                                                            ellipsize = TextUtils.TruncateAt.END
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = matchParent
                                                        addRule(RelativeLayout.CENTER_VERTICAL)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    horizontalMargin = dip(14)
                                                    height = matchParent
                                                    width = matchParent
                                                    weight = 1f
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                            }
                                            // The +N tag is a later child of the RelativeLayout
                                            // with no rules, so it sits over the card's top-left
                                            // corner. It stays hidden until a post has more than
                                            // one file.
                                            relativeLayout {
                                                visibility = View.GONE
                                                id = R.id.inner_content_multi_file_tag
                                                backgroundColor = InnerUtils.colorFromHex("#99000000")
                                                textView {
                                                    id = R.id.inner_content_multi_file_count
                                                    textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                    textSize = 11f
                                                }.lparams(wrapContent, wrapContent) {
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = dip(22)
                                                height = dip(20)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                        horizontalMargin = dip(0.5f)
                                        verticalMargin = dip(0.5f)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                    width = matchParent
                                    topMargin = dip(6)
                                }

                                // Link card, built like the file card: a 0.5dp grey border, a
                                // square thumbnail sized by scaleHeight of 72, a 0.5dp divider, a
                                // title of up to 2 lines and a one-line URL.
                                cardView {
                                    id = R.id.inner_link
                                    cardElevation = 0F
                                    radius = dip(1).toFloat()
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"))
                                    cardView {
                                        cardElevation = 0F
                                        radius = dip(1).toFloat()
                                        setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                        relativeLayout {
                                            linearLayout {
                                                imageView {
                                                    id = R.id.inner_link_image
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                    width = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                }
                                                view {
                                                    backgroundColor = InnerUtils.colorFromHex("#CCCCCC")
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = dip(0.5f)
                                                    height = matchParent
                                                }

                                                relativeLayout {
                                                    verticalLayout {
                                                        textView {
                                                            id = R.id.inner_link_title
                                                            textSize = 14f
                                                            textColor = InnerUtils.colorFromHex("#FF333333")
                                                            setLineSpacing(10f, 1f)
                                                            maxLines = 2
                                                            gravity = Gravity.LEFT
                                                            ellipsize = TextUtils.TruncateAt.END
                                                        }.lparams(wrapContent, wrapContent) {
                                                            bottomMargin = dip(5)
                                                            width = matchParent
                                                        }
                                                        textView {
                                                            id = R.id.inner_link_url
                                                            textSize = 10f
                                                            textColor = InnerUtils.colorFromHex("#FF777777")
                                                            typeface = AppTypefaces.defaultTypeface
                                                            singleLine = true
                                                            ellipsize = TextUtils.TruncateAt.END
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        addRule(RelativeLayout.CENTER_VERTICAL)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    horizontalMargin = dip(14)
                                                    height = matchParent
                                                    weight = 1f
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                            }
                                            // The +N link tag sits over the top-left corner, like
                                            // the file tag.
                                            relativeLayout {
                                                visibility = View.GONE
                                                id = R.id.inner_content_multi_link_tag
                                                backgroundColor = InnerUtils.colorFromHex("#99000000")
                                                textView {
                                                    id = R.id.inner_content_multi_link_count
                                                    textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                    textSize = 11f
                                                }.lparams(wrapContent, wrapContent) {
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = dip(22)
                                                height = dip(20)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                        horizontalMargin = dip(0.5f)
                                        verticalMargin = dip(0.5f)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                    width = matchParent
                                    topMargin = dip(6)
                                }

                                // Red-packet view, 90dp high at full width. Binding fills it with
                                // setRedPacket or hides it.
                                ankoView({ RedPacketView(it, null, 0) }, 0) {
                                    id = com.horcrux.svg.R.id.line1
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    height = dip(90)
                                    topMargin = dip(6)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                horizontalMargin = dip(14.8F)
                                topMargin = dip(12)
                            }

                            // Forward block, hidden at creation: a framed box with the source's
                            // author line, text, images, video, file, link, article, red packet,
                            // collection and space chip.
                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.inner_forward
                                verticalLayout {
                                    backgroundResource = R.drawable.background_inner_forward_content
                                    verticalLayout {
                                        id = R.id.inner_list_body
                                        linearLayout {
                                            backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                            imageView {
                                                imageResource = R.drawable.ic_forward
                                            }.lparams(wrapContent, wrapContent) {
                                                width = dip(18)
                                                height = dip(18)
                                            }

                                            textView {
                                                text = this@InnerListAdapter.context.getString(R.string.inner_detail_forward_from)
                                                textSize = 13f
                                                textColor = InnerUtils.colorFromHex("#CCCCCC")
                                            }.lparams(wrapContent, wrapContent) {
                                                leftMargin = dip(7)
                                                rightMargin = dip(5)
                                            }

                                            textView {
                                                id = R.id.inner_forward_username
                                                textSize = 13f
                                                textColor = InnerUtils.colorFromHex("#66C2B9")
                                                singleLine = true
                                                ellipsize = TextUtils.TruncateAt.END
                                            }.lparams(wrapContent, wrapContent) {
                                                // weight 1 lets the source author's name fill the
                                                // row and ellipsize, which pushes the red-packet
                                                // sign and the forward count to the right edge.
                                                weight = 1f
                                                width = matchParent
                                                rightMargin = dip(8)
                                            }

                                            imageView {
                                                id = R.id.inner_forward_red_packet_sign
                                                imageResource = R.drawable.ic_red_packet
                                            }.lparams(wrapContent, wrapContent) {
                                                height = dip(16)
                                                width = dip(14)
                                                rightMargin = dip(8)
                                                gravity = Gravity.CENTER
                                            }

                                            // Binding writes the singular or plural forward label
                                            // plus the count here.
                                            textView {
                                                id = R.id.inner_list_source_forward_count
                                                textSize = 12f
                                                textColor = InnerUtils.colorFromHex("#AAAAAA")
                                            }.lparams(wrapContent, wrapContent)
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = wrapContent
                                            bottomMargin = dip(8)
                                        }

                                        textView {
                                            id = R.id.inner_forward_content
                                            textSize = 14f
                                            textColor = Color.parseColor("#333333")
                                            typeface = AppTypefaces.defaultTypeface
                                            maxLines = 7
                                            ellipsize = TextUtils.TruncateAt.END
                                        }.lparams(wrapContent, wrapContent) {
                                            height = wrapContent
                                            width = matchParent
                                            weight = 1f
                                            topMargin = dip(-2)
                                            horizontalMargin = dip(1.2F)
                                        }

                                        linearLayout {
                                            id = R.id.inner_forward_images
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            gravity = Gravity.START
                                        }

                                        // Forwarded video card, with the same structure as the
                                        // outer one but its own ids and BlurView.
                                        cardView {
                                            id = R.id.inner_forward_video
                                            visibility = View.GONE
                                            radius = dip(2).toFloat()
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#00D8D8D8"))
                                            elevation = 0F
                                            relativeLayout {
                                                id = R.id.inner_forward_video_layout
                                                imageView {
                                                    id = R.id.inner_forward_video_cover
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = matchParent
                                                    height = matchParent
                                                }

                                                cardView {
                                                    id = R.id.inner_forward_video_play
                                                    cardElevation = 0F
                                                    radius = dip(20).toFloat()
                                                    setCardBackgroundColor(InnerUtils.colorFromHex("#4D000000"))
                                                    forwardVideoBlurView = ankoView({ BlurView(it) }, 0) {
                                                        relativeLayout {
                                                            imageView {
                                                                imageResource = R.drawable.ic_video_play
                                                            }.lparams(wrapContent, wrapContent) {
                                                                addRule(RelativeLayout.CENTER_IN_PARENT)
                                                            }
                                                        }
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = dip(40)
                                                    height = dip(40)
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                                height = matchParent
                                            }
                                            // blur the forwarded video card behind the play button
                                            forwardVideoBlurView!!.setupWith(this).a(j_2(context)).a(10f).a(true)
                                        }.lparams(wrapContent, wrapContent) {
                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 204))
                                            width = matchParent
                                            topMargin = dip(6)
                                        }

                                        cardView {
                                            radius = dip(1).toFloat()
                                            elevation = 0F
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#F6F6F6"))
                                            id = R.id.inner_forward_click_to_detail
                                            visibility = View.GONE

                                            relativeLayout {
                                                textView {
                                                    text = this@InnerListAdapter.context.getString(R.string.inner_list_click_view_more)
                                                    textColor = InnerUtils.colorFromHex("#777777")
                                                    textSize = 12f
                                                }.lparams(wrapContent, wrapContent) {
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                                height = matchParent
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = dip(26)
                                            topMargin = dip(12)
                                        }

                                        // Forwarded file card, with the same grey-border
                                        // construction as the outer file card.
                                        cardView {
                                            id = R.id.inner_forward_file
                                            cardElevation = 0F
                                            radius = dip(1).toFloat()
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"))
                                            cardView {
                                                cardElevation = 0F
                                                radius = dip(1).toFloat()
                                                setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                                relativeLayout {
                                                    linearLayout {
                                                        relativeLayout {
                                                            id = R.id.inner_forward_file_color
                                                            textView {
                                                                id = R.id.inner_forward_file_type
                                                                textSize = 20f
                                                                textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                            }.lparams(wrapContent, wrapContent) {
                                                                addRule(RelativeLayout.CENTER_HORIZONTAL)
                                                                addRule(RelativeLayout.CENTER_VERTICAL)
                                                            }
                                                        }.lparams(wrapContent, wrapContent) {
                                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                            width = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                        }
                                                        relativeLayout {
                                                            verticalLayout {
                                                                textView {
                                                                    id = R.id.inner_forward_file_title
                                                                    textSize = 14f
                                                                    textColor = InnerUtils.colorFromHex("#FF333333")
                                                                    setLineSpacing(10f, 1f)
                                                                    maxLines = 2
                                                                    gravity = Gravity.LEFT
                                                                    ellipsize = TextUtils.TruncateAt.END
                                                                }.lparams(wrapContent, wrapContent) {
                                                                    bottomMargin = dip(5)
                                                                    width = matchParent
                                                                }
                                                                textView {
                                                                    id = R.id.inner_forward_file_size
                                                                    textSize = 10f
                                                                    textColor = InnerUtils.colorFromHex("#FF777777")
                                                                    typeface = AppTypefaces.defaultTypeface
                                                                    singleLine = true
                                                                    ellipsize = TextUtils.TruncateAt.END
                                                                }
                                                            }.lparams(wrapContent, wrapContent) {
                                                                width = matchParent
                                                                addRule(RelativeLayout.CENTER_VERTICAL)
                                                            }
                                                        }.lparams(wrapContent, wrapContent) {
                                                            horizontalMargin = dip(14)
                                                            height = matchParent
                                                            width = matchParent
                                                            weight = 1f
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = matchParent
                                                    }
                                                    relativeLayout {
                                                        visibility = View.GONE
                                                        id = R.id.inner_forward_content_multi_file_tag
                                                        backgroundColor = InnerUtils.colorFromHex("#99000000")
                                                        textView {
                                                            id = R.id.inner_forward_content_multi_file_count
                                                            textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                            textSize = 11f
                                                        }.lparams(wrapContent, wrapContent) {
                                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = dip(22)
                                                        height = dip(20)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                                height = matchParent
                                                horizontalMargin = dip(0.5f)
                                                verticalMargin = dip(0.5f)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                            width = matchParent
                                            topMargin = dip(6)
                                        }

                                        // Forwarded link card, built the same way as the outer
                                        // link card.
                                        cardView {
                                            id = R.id.inner_forward_link
                                            cardElevation = 0F
                                            radius = dip(1).toFloat()
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"))
                                            cardView {
                                                cardElevation = 0F
                                                radius = dip(1).toFloat()
                                                setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                                relativeLayout {
                                                    linearLayout {
                                                        imageView {
                                                            id = R.id.inner_forward_link_image
                                                            scaleType = ImageView.ScaleType.CENTER_CROP
                                                        }.lparams(wrapContent, wrapContent) {
                                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                            width = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                        }
                                                        view {
                                                            backgroundColor = InnerUtils.colorFromHex("#CCCCCC")
                                                        }.lparams(wrapContent, wrapContent) {
                                                            width = dip(0.5f)
                                                            height = matchParent
                                                        }

                                                        relativeLayout {
                                                            verticalLayout {
                                                                textView {
                                                                    id = R.id.inner_forward_link_title
                                                                    textSize = 14f
                                                                    textColor = InnerUtils.colorFromHex("#FF333333")
                                                                    setLineSpacing(10f, 1f)
                                                                    maxLines = 2
                                                                    gravity = Gravity.LEFT
                                                                    ellipsize = TextUtils.TruncateAt.END
                                                                }.lparams(wrapContent, wrapContent) {
                                                                    bottomMargin = dip(5)
                                                                    width = matchParent
                                                                }
                                                                textView {
                                                                    id = R.id.inner_forward_link_url
                                                                    textSize = 10f
                                                                    textColor = InnerUtils.colorFromHex("#FF777777")
                                                                    typeface = AppTypefaces.defaultTypeface
                                                                    singleLine = true
                                                                    ellipsize = TextUtils.TruncateAt.END
                                                                }
                                                            }.lparams(wrapContent, wrapContent) {
                                                                addRule(RelativeLayout.CENTER_VERTICAL)
                                                            }
                                                        }.lparams(wrapContent, wrapContent) {
                                                            horizontalMargin = dip(14)
                                                            height = matchParent
                                                            weight = 1f
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = matchParent
                                                    }
                                                    relativeLayout {
                                                        visibility = View.GONE
                                                        id = R.id.inner_forward_content_multi_link_tag
                                                        backgroundColor = InnerUtils.colorFromHex("#99000000")
                                                        textView {
                                                            id = R.id.inner_forward_content_multi_link_count
                                                            textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                            textSize = 11f
                                                        }.lparams(wrapContent, wrapContent) {
                                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = dip(22)
                                                        height = dip(20)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                                height = matchParent
                                                horizontalMargin = dip(0.5f)
                                                verticalMargin = dip(0.5f)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                            width = matchParent
                                            topMargin = dip(6)
                                        }

                                        // Forwarded article block, hidden at creation. The
                                        // original tag and the title share a RelativeLayout
                                        // without rules, so they overlap, and binding pads the
                                        // title with spaces.
                                        verticalLayout {
                                            id = R.id.inner_forward_article
                                            visibility = View.GONE
                                            relativeLayout {
                                                cardView {
                                                    id = R.id.inner_forward_article_original_tag
                                                    radius = dip(3).toFloat()
                                                    setCardBackgroundColor(InnerUtils.colorFromHex("#4066C2B9"))
                                                    elevation = 0F
                                                    visibility = View.GONE
                                                    linearLayout {
                                                        textView {
                                                            text = context.getString(R.string.admire_original)
                                                            textSize = 12f
                                                            textColor = InnerUtils.colorFromHex("#42B8AC")
                                                            typeface = AppTypefaces.boldTypeface
                                                        }.lparams(wrapContent, wrapContent) {
                                                            gravity = Gravity.CENTER
                                                            horizontalMargin = dip(6)
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        height = dip(22)
                                                        width = wrapContent
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = dip(22)
                                                    width = wrapContent
                                                    rightMargin = dip(6)
                                                    topMargin = dip(2)
                                                }

                                                textView {
                                                    id = R.id.inner_forward_article_title
                                                    textSize = 18f
                                                    textColor = InnerUtils.colorFromHex("#333333")
                                                    typeface = AppTypefaces.boldTypeface
                                                    setLineSpacing(10f, 1f)
                                                    maxLines = 2
                                                    ellipsize = TextUtils.TruncateAt.END
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = wrapContent
                                                width = matchParent
                                                topMargin = dip(6)
                                                bottomMargin = dip(12)
                                            }

                                            linearLayout {
                                                imageView {
                                                    id = R.id.inner_forward_article_image
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                    visibility = View.GONE
                                                }.lparams(wrapContent, wrapContent) {
                                                    // The article cover is fixed at 100x92 dp with 10dp
                                                    // before the text column.
                                                    width = dip(100)
                                                    height = dip(92)
                                                    rightMargin = dip(10)
                                                }

                                                verticalLayout {
                                                    textView {
                                                        id = R.id.inner_forward_article_sub_title
                                                        textSize = 13f
                                                        textColor = InnerUtils.colorFromHex("#777777")
                                                        maxLines = 1
                                                        ellipsize = TextUtils.TruncateAt.END
                                                    }.lparams(wrapContent, wrapContent) {
                                                        bottomMargin = dip(8)
                                                    }

                                                    textView {
                                                        id = R.id.inner_forward_article_content
                                                        textSize = 15f
                                                        textColor = InnerUtils.colorFromHex("#333333")
                                                        // The description is limited to 3 lines, with 17
                                                        // extra pixels of line spacing, since
                                                        // setLineSpacing's first argument is in pixels.
                                                        maxLines = 3
                                                        setLineSpacing(17f, 1f)
                                                        ellipsize = TextUtils.TruncateAt.END
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = wrapContent
                                                    width = matchParent
                                                    weight = 1f
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = wrapContent
                                                width = matchParent
                                                rightMargin = dip(12.0f)
                                            }
                                        }

                                        // Red-packet view for the source, 90dp high.
                                        ankoView({ RedPacketView(it, null, 0) }, 0) {
                                            id = R.id.inner_forward_red_packet
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = dip(90)
                                            topMargin = dip(6)
                                        }

                                        // Forwarded collection, a 116dp box. The grey text card is
                                        // 100dp high and aligned to the bottom, so it spans 16 to
                                        // 116. The 102dp cover sits at the top, 14dp in, spanning
                                        // 0 to 102, so it rises 16dp above the card. The text's
                                        // 130dp left margin is 14 + 102 + 14, which clears the
                                        // cover.
                                        relativeLayout {
                                            visibility = View.GONE
                                            id = R.id.inner_forward_collection_layout
                                            cardView {
                                                radius = dip(4).toFloat()
                                                elevation = 0F
                                                verticalLayout {
                                                    backgroundColor = InnerUtils.colorFromHex("#F6F6F6")
                                                    textView {
                                                        id = R.id.inner_forward_collection_title
                                                        textSize = 15f
                                                        textColor = InnerUtils.colorFromHex("#333333")
                                                        maxLines = 2
                                                        ellipsize = TextUtils.TruncateAt.END
                                                        typeface = AppTypefaces.boldTypeface
                                                    }.lparams(wrapContent, wrapContent) {
                                                        leftMargin = dip(130)
                                                        rightMargin = dip(14)
                                                        verticalMargin = dip(14)
                                                    }

                                                    textView {
                                                        id = R.id.inner_forward_collection_counts
                                                        textSize = 12f
                                                        textColor = InnerUtils.colorFromHex("#AAAAAA")
                                                    }.lparams(wrapContent, wrapContent) {
                                                        leftMargin = dip(130)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = matchParent
                                                    width = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = dip(100)
                                                width = matchParent
                                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                            }
                                            // The cover card has a 10dp radius and comes after the
                                            // text card, so it is drawn over it.
                                            cardView {
                                                radius = dip(10).toFloat()
                                                elevation = 0F
                                                imageView {
                                                    id = R.id.inner_forward_collection_cover
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = matchParent
                                                    height = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = dip(102)
                                                height = dip(102)
                                                leftMargin = dip(14)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = dip(116)
                                            verticalMargin = dip(8)
                                        }

                                        // Deletion notice for the forwarded collection, 41dp high,
                                        // with fixed text from a string resource.
                                        relativeLayout {
                                            visibility = View.GONE
                                            id = R.id.inner_forward_collection_delete
                                            verticalLayout {
                                                backgroundResource = R.drawable.background_inner_forward_content

                                                textView {
                                                    text = context.getString(R.string.messages_source_collection_delete_tips)
                                                    textColor = InnerUtils.colorFromHex("#FFCCCCCC")
                                                }.lparams(wrapContent, wrapContent) {
                                                    verticalMargin = dip(10)
                                                    leftMargin = dip(10)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = dip(41)
                                                width = matchParent
                                                horizontalMargin = dip(4)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            topMargin = dip(8)
                                            width = matchParent
                                        }

                                        // Space chip, 20dp high: a "from" label on a solid
                                        // background, followed by the space name and an arrow on a
                                        // lighter one.
                                        cardView {
                                            id = R.id.inner_forward_space
                                            radius = dip(3).toFloat()
                                            elevation = 0F
                                            linearLayout {
                                                linearLayout {
                                                    backgroundColor = InnerUtils.colorFromHex("#66C2B9")
                                                    textView {
                                                        text = context.getString(R.string.search_come_from)
                                                        textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                        textSize = 11f
                                                    }.lparams(wrapContent, wrapContent) {
                                                        horizontalMargin = dip(6)
                                                        gravity = Gravity.CENTER
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = matchParent
                                                }
                                                linearLayout {
                                                    backgroundColor = InnerUtils.colorFromHex("#3366C2B9")
                                                    textView {
                                                        id = R.id.inner_forward_space_name
                                                        textColor = InnerUtils.colorFromHex("#66C2B9")
                                                        textSize = 11f
                                                    }.lparams(wrapContent, wrapContent) {
                                                        horizontalMargin = dip(6)
                                                        gravity = Gravity.CENTER
                                                    }
                                                    imageView {
                                                        imageResource = R.drawable.ic_space_arrow
                                                    }.lparams(wrapContent, wrapContent) {
                                                        gravity = Gravity.CENTER
                                                        rightMargin = dip(8)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = matchParent
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            height = dip(20)
                                            topMargin = dip(10)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        horizontalMargin = dip(15)
                                        topMargin = dip(19)
                                        bottomMargin = dip(15)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = wrapContent
                                    width = matchParent
                                    horizontalMargin = dip(4)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                width = matchParent
                            }

                            // Notice shown when the forwarded source was deleted. Its text is
                            // chosen at bind time from sourceInnerType.
                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.inner_forward_delete
                                verticalLayout {
                                    backgroundResource = R.drawable.background_inner_forward_content

                                    textView {
                                        id = R.id.inner_forward_delete_text
                                        textColor = InnerUtils.colorFromHex("#FFCCCCCC")
                                    }.lparams(wrapContent, wrapContent) {
                                        verticalMargin = dip(10)
                                        leftMargin = dip(10)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(41)
                                    width = matchParent
                                    horizontalMargin = dip(4)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                topMargin = dip(8)
                                width = matchParent
                            }

                            // The post's own collection, with the same geometry as the forwarded
                            // one (100dp card, 102dp cover, 130dp text offset) and 16dp side
                            // margins.
                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.inner_collection_layout
                                cardView {
                                    radius = dip(4).toFloat()
                                    elevation = 0F
                                    verticalLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#F6F6F6")
                                        textView {
                                            id = R.id.inner_collection_title
                                            textSize = 15f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                            maxLines = 2
                                            ellipsize = TextUtils.TruncateAt.END
                                            typeface = AppTypefaces.boldTypeface
                                        }.lparams(wrapContent, wrapContent) {
                                            leftMargin = dip(130)
                                            rightMargin = dip(14)
                                            verticalMargin = dip(14)
                                        }

                                        textView {
                                            id = R.id.inner_collection_counts
                                            textSize = 12f
                                            textColor = InnerUtils.colorFromHex("#AAAAAA")
                                        }.lparams(wrapContent, wrapContent) {
                                            leftMargin = dip(130)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = matchParent
                                        width = matchParent
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(100)
                                    width = matchParent
                                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                }
                                cardView {
                                    radius = dip(10).toFloat()
                                    elevation = 0F
                                    imageView {
                                        id = R.id.inner_collection_cover
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    width = dip(102)
                                    height = dip(102)
                                    leftMargin = dip(14)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                height = dip(116)
                                horizontalMargin = dip(16)
                                verticalMargin = dip(8)
                            }

                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.inner_collection_delete
                                verticalLayout {
                                    backgroundResource = R.drawable.background_inner_forward_content

                                    textView {
                                        text = context.getString(R.string.messages_source_collection_delete_tips)
                                        textColor = InnerUtils.colorFromHex("#FFCCCCCC")
                                    }.lparams(wrapContent, wrapContent) {
                                        verticalMargin = dip(10)
                                        leftMargin = dip(10)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(41)
                                    width = matchParent
                                    horizontalMargin = dip(4)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                topMargin = dip(8)
                                width = matchParent
                            }

                            // Action bar: a 0.5dp divider centred vertically across the width,
                            // with the action chips laid over it. The chips have white
                            // backgrounds, so the line shows only in the gaps and the empty
                            // stretch.
                            relativeLayout {
                                linearLayout {
                                    backgroundColor = InnerUtils.colorFromHex("#E3E4E5")
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    height = dip(0.5f)
                                    horizontalMargin = dip(12)
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    addRule(RelativeLayout.CENTER_VERTICAL)
                                }

                                linearLayout {
                                    linearLayout {
                                        id = com.horcrux.svg.R.id.italic
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_transmit_black
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_list_forward_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(8)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_comment_black
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(6)
                                        }
                                        textView {
                                            id = R.id.inner_comment_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(14)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        id = R.id.inner_favour_icon_layout
                                        imageView {
                                            imageResource = R.drawable.ic_no_favour_black
                                            id = R.id.inner_favour_icon
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_favour_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                    }

                                    // A weighted empty view pushes the browse count to the right
                                    // end of the bar.
                                    view().lparams(wrapContent, wrapContent) {
                                        weight = 1f
                                    }

                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_browse
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(17)
                                            height = dip(13)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_list_browse_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#AAAAAA")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(8)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    leftMargin = dip(14)
                                    rightMargin = dip(10)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                bottomMargin = dip(8)
                                topMargin = dip(8)
                            }

                            // Last-comment pill: 32dp high with a 16dp radius, so both ends are
                            // half circles. It wraps its content's width.
                            cardView {
                                id = R.id.inner_list_last_content_layout
                                setCardBackgroundColor(InnerUtils.colorFromHex("#F0F1F2"))
                                radius = dip(16).toFloat()
                                elevation = 0F
                                linearLayout {
                                    ankoView({ CircleImageView(it) }, 0) {
                                        id = R.id.inner_last_comment_avatar
                                    }.lparams(wrapContent, wrapContent) {
                                        width = dip(24)
                                        height = dip(24)
                                        horizontalMargin = dip(4)
                                        topMargin = dip(4)
                                    }
                                    textView {
                                        id = R.id.inner_last_comment_content
                                        textSize = 12f
                                        textColor = InnerUtils.colorFromHex("#FF333333")
                                        typeface = AppTypefaces.defaultTypeface
                                        singleLine = true
                                        // The comment text stays on one line and is capped at
                                        // scaleWidth of 275, so a long comment ellipsizes inside
                                        // the pill.
                                        maxWidth = dip(InnerUtils.scaleWidth(this@InnerListAdapter.context, 275))
                                        ellipsize = TextUtils.TruncateAt.END
                                    }.lparams(wrapContent, wrapContent) {
                                        topMargin = dip(7.5F)
                                        rightMargin = dip(12)
                                    }
                                    lparams(wrapContent, wrapContent) {
                                        width = wrapContent
                                        height = matchParent
                                    }
                                }
                            }.lparams(wrapContent, wrapContent) {
                                height = dip(32)
                                width = wrapContent
                                leftMargin = dip(12)
                            }
                        }.lparams(wrapContent, wrapContent) {
                            width = matchParent
                            bottomMargin = dip(12)
                        }
                    }.lparams(wrapContent, wrapContent) {
                        // Card margins: 5dp above and below, and with hasExtraPadding 10dp on each
                        // side.
                        width = matchParent
                        height = wrapContent
                        verticalMargin = dip(5)
                        if (hasExtraPadding) {
                            horizontalMargin = dip(10)
                        }
                    }
                    lparams(wrapContent, wrapContent) {
                        width = matchParent
                    }
                }
                // FeedItemViewHolder receives the whole row. The BlurView locals are not passed
                // on.
                obj = FeedItemViewHolder(rowView)
            }
            // Article card for INNERWITHCAMPUS rows: a header with the author and a creation
            // label, the original tag and title, the cover beside the author line and description,
            // the same action bar and the last-comment pill.
            1 -> {
                val rowView = context.verticalLayout {
                    cardView {
                        id = R.id.inner_cardview
                        setCardBackgroundColor(Color.WHITE)
                        radius = dip(8).toFloat()
                        cardElevation = 0F

                        verticalLayout {
                            linearLayout {
                                ankoView({ CircleImageView(it) }, 0) {
                                    id = R.id.inner_avatar
                                }.lparams(wrapContent, wrapContent) {
                                    width = dip(32)
                                    height = dip(32)
                                    topMargin = dip(12)
                                }

                                linearLayout {
                                    verticalLayout {
                                        linearLayout {
                                            textView {
                                                id = com.aliyun.player.R.id.italic
                                                textSize = 12f
                                                textColor = InnerUtils.colorFromHex("#FF444444")
                                                maxLines = 1
                                                ellipsize = TextUtils.TruncateAt.END
                                            }.lparams(wrapContent, wrapContent) { weight = 1f }
                                            textView {
                                                text = context.getString(R.string.inner_list_article_create)
                                                textSize = 12f
                                                textColor = InnerUtils.colorFromHex("#FF444444")
                                                maxLines = 1
                                            }.lparams(wrapContent, wrapContent) {
                                                leftMargin = dip(2)
                                                rightMargin = dip(8)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                        }
                                        textView {
                                            id = R.id.inner_date
                                            textSize = 11f
                                            textColor = InnerUtils.colorFromHex("#FFAAAAAA")
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        leftMargin = dip(10.0f)
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    weight = 1f
                                    topMargin = dip(12)
                                }

                                linearLayout {
                                    visibility = View.GONE
                                    id = R.id.article_block_sign
                                    backgroundResource = R.drawable.background_article_block_icon
                                    textView {
                                        text = context.getString(R.string.article_list_blocked)
                                        textSize = 11f
                                        textColor = InnerUtils.colorFromHex("#FF4D4D")
                                    }.lparams(wrapContent, wrapContent) {
                                        gravity = Gravity.CENTER
                                        horizontalMargin = dip(6)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(15)
                                    width = wrapContent
                                    topMargin = dip(20)
                                }

                                linearLayout {
                                    id = com.horcrux.svg.R.id.left
                                    imageView {
                                        imageResource = R.drawable.ic_more_gray
                                    }.lparams(wrapContent, wrapContent) {
                                        topMargin = dip(24)
                                        bottomMargin = dip(10)
                                        leftMargin = dip(10)
                                        width = dip(18)
                                        height = dip(4)
                                    }
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                width = matchParent
                            }

                            // The same overlapping tag and title as the forwarded article. The
                            // leading spaces come from binding.
                            relativeLayout {
                                cardView {
                                    id = R.id.inner_article_original_tag
                                    radius = dip(3).toFloat()
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#4066C2B9"))
                                    elevation = 0F
                                    visibility = View.GONE
                                    linearLayout {
                                        textView {
                                            text = context.getString(R.string.admire_original)
                                            textSize = 12f
                                            textColor = InnerUtils.colorFromHex("#42B8AC")
                                            typeface = AppTypefaces.boldTypeface
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            horizontalMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(22)
                                        width = wrapContent
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(22)
                                    width = wrapContent
                                    rightMargin = dip(6)
                                    topMargin = dip(2)
                                }

                                textView {
                                    id = R.id.inner_article_title
                                    textSize = 18f
                                    textColor = InnerUtils.colorFromHex("#333333")
                                    typeface = AppTypefaces.boldTypeface
                                    setLineSpacing(10f, 1f)
                                    maxLines = 2
                                    ellipsize = TextUtils.TruncateAt.END
                                }
                            }.lparams(wrapContent, wrapContent) {
                                height = wrapContent
                                width = matchParent
                                topMargin = dip(15)
                                bottomMargin = dip(12)
                                horizontalMargin = dip(12f)
                            }

                            linearLayout {
                                // RoundedImageView with 2dp corners, hidden until an article has a
                                // cover.
                                ankoView({ RoundedImageView(it) }, 0) {
                                    visibility = View.GONE
                                    id = R.id.inner_article_image
                                    setCornerRadius(dip(2).toFloat())
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                }.lparams(wrapContent, wrapContent) {
                                    width = dip(100)
                                    height = dip(92)
                                    rightMargin = dip(10)
                                }

                                verticalLayout {
                                    textView {
                                        id = R.id.inner_article_sub_title
                                        textSize = 13f
                                        textColor = InnerUtils.colorFromHex("#777777")
                                        maxLines = 1
                                        ellipsize = TextUtils.TruncateAt.END
                                    }.lparams(wrapContent, wrapContent) {
                                        bottomMargin = dip(8)
                                    }

                                    textView {
                                        id = R.id.inner_article_content
                                        textSize = 15f
                                        textColor = InnerUtils.colorFromHex("#333333")
                                        maxLines = 3
                                        setLineSpacing(17f, 1f)
                                        ellipsize = TextUtils.TruncateAt.END
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = wrapContent
                                    width = matchParent
                                    weight = 1f
                                }
                            }.lparams(wrapContent, wrapContent) {
                                height = wrapContent
                                width = matchParent
                                horizontalMargin = dip(12f)
                            }

                            relativeLayout {
                                linearLayout {
                                    backgroundColor = InnerUtils.colorFromHex("#E3E4E5")
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    height = dip(0.5f)
                                    horizontalMargin = dip(12)
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    addRule(RelativeLayout.CENTER_VERTICAL)
                                }

                                linearLayout {
                                    linearLayout {
                                        id = com.horcrux.svg.R.id.italic
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_transmit_black
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_list_forward_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(8)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_comment_black
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(6)
                                        }
                                        textView {
                                            id = R.id.inner_comment_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(14)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        id = R.id.inner_favour_icon_layout
                                        imageView {
                                            imageResource = R.drawable.ic_no_favour_black
                                            id = R.id.inner_favour_icon
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_favour_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                    }

                                    view().lparams(wrapContent, wrapContent) {
                                        weight = 1f
                                    }

                                    // In the article card the browse-count group is created
                                    // hidden, unlike the feed card, where it is visible.
                                    linearLayout {
                                        visibility = View.GONE
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_browse
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(17)
                                            height = dip(13)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_list_browse_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#AAAAAA")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(8)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    leftMargin = dip(14)
                                    rightMargin = dip(10)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                bottomMargin = dip(8)
                                topMargin = dip(11)
                            }

                            cardView {
                                id = R.id.inner_list_last_content_layout
                                setCardBackgroundColor(InnerUtils.colorFromHex("#F0F1F2"))
                                radius = dip(16).toFloat()
                                elevation = 0F
                                linearLayout {
                                    ankoView({ CircleImageView(it) }, 0) {
                                        id = R.id.inner_last_comment_avatar
                                    }.lparams(wrapContent, wrapContent) {
                                        width = dip(24)
                                        height = dip(24)
                                        horizontalMargin = dip(4)
                                        topMargin = dip(4)
                                    }
                                    textView {
                                        id = R.id.inner_last_comment_content
                                        textSize = 12f
                                        textColor = InnerUtils.colorFromHex("#FF333333")
                                        typeface = AppTypefaces.defaultTypeface
                                        singleLine = true
                                        maxWidth = dip(InnerUtils.scaleWidth(this@InnerListAdapter.context, 275))
                                        ellipsize = TextUtils.TruncateAt.END
                                    }.lparams(wrapContent, wrapContent) {
                                        topMargin = dip(7.5F)
                                        rightMargin = dip(12)
                                    }
                                    lparams(wrapContent, wrapContent) {
                                        width = wrapContent
                                        height = matchParent
                                    }
                                }
                            }.lparams(wrapContent, wrapContent) {
                                height = dip(32)
                                width = wrapContent
                                leftMargin = dip(12)
                            }
                        }.lparams(wrapContent, wrapContent) {
                            width = matchParent
                            bottomMargin = dip(12)
                        }
                    }.lparams(wrapContent, wrapContent) {
                        width = matchParent
                        height = wrapContent
                        verticalMargin = dip(5)
                        // Same margin rule as the feed card, so feed and article rows line up when
                        // hasExtraPadding is set.
                        if (hasExtraPadding) {
                            horizontalMargin = dip(10)
                        }
                    }
                    lparams(wrapContent, wrapContent) {
                        width = matchParent
                    }
                }
                obj = ArticleViewHolder(rowView)
            }
            // Extra row: three stacked children, and binding shows exactly one of them: the sticky
            // container, the banner block or a 2dp empty spacer.
            3 -> {
                val rowView = context.verticalLayout {
                    verticalLayout {
                        id = R.id.inner_extra_item_sticky
                        // A colour value of 0 is fully transparent.
                        backgroundColor = 0
                        lparams(wrapContent, wrapContent) {
                            width = matchParent
                            height = wrapContent
                        }
                    }

                    // Banner block: a card with the bundled banner drawable, then a second card of
                    // the same size holding main_banner. Neither has rules, so the second is drawn
                    // over the first.
                    relativeLayout {
                        id = R.id.inner_extra_item_banner
                        backgroundColor = 0
                        cardView {
                            radius = dip(8).toFloat()
                            setCardBackgroundColor(0)
                            elevation = 0F
                            imageView {
                                imageResource = R.drawable.banner
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                height = matchParent
                            }
                        }.lparams(wrapContent, wrapContent) {
                            // The height is the screen width converted by dip and divided by 2.5.
                            // If screenWidthDp returns 360, that is dip(360) / 2.5, or 144dp in
                            // pixels, truncated by toInt.
                            height = (dip(InnerUtils.screenWidthDp(context)) / 2.5).toInt()
                            width = matchParent
                            horizontalMargin = dip(10)
                            topMargin = dip(8)
                        }

                        cardView {
                            radius = dip(8).toFloat()
                            setCardBackgroundColor(0)
                            elevation = 0F
                            // main_banner is inflated without a parent and added here. No view
                            // built in this method carries the spaces_list_banner id that binding
                            // looks up, so the Banner must come from this inflated layout.
                            addView(View.inflate(context, R.layout.main_banner, null))
                        }.lparams(wrapContent, wrapContent) {
                            height = (dip(InnerUtils.screenWidthDp(context)) / 2.5).toInt()
                            width = matchParent
                            horizontalMargin = dip(10)
                            topMargin = dip(8)
                        }

                        lparams(wrapContent, wrapContent) {
                            width = matchParent
                            height = wrapContent
                            // The 16dp bottom margin separates the banner from the first card
                            // below.
                            bottomMargin = dip(16)
                        }
                    }

                    // Empty spacer, 2dp high, for extra items with nothing to show.
                    verticalLayout {
                        id = R.id.inner_extra_item_empty
                        backgroundColor = 0
                    }.lparams(wrapContent, wrapContent) {
                        height = dip(2)
                    }
                }
                obj = ExtraItemViewHolder(rowView)
            }
            else -> {
                // The footer is created from the parent's context and stored in the field each
                // time RecyclerView asks for this type. Only the latest footer holder is kept, and
                // loadMoreState returns it.
                holder = FooterViewHolder2(FooterLayout().createView(AnkoContext.create(parent.context, parent)), context)
                // The initial footer state depends on how many inners exist when the footer is
                // created: fewer than 4 sets state 0, and 4 or more sets state 1.
                if (adapterHelper.getInnerCount() < 4) {
                    holder!!.setFooterState(0)
                } else {
                    holder!!.setFooterState(1)
                }
                return holder!!
            }
        }
        return obj
    }
}
