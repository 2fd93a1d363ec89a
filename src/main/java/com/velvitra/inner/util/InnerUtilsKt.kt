/*
 * Most functions here forward straight to InnerUtils, often under several names, so the same
 * helper can be called in function form or extension form. Where an extension and a top-level
 * function would compile to the same static JVM method, @JvmName gives one of them a different
 * name. A few helpers do their own work: capping and dividing counts, measuring display length,
 * sizing images, building a row of post images and starting a muted video. createInnerImage and
 * layoutImages share the caller's images list with InnerUtils.loadRefreshImage, which receives it
 * together with each image's position.
 */
@file:JvmName("InnerUtilsKt")
package com.velvitra.inner.util

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.view.Menu
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.source.UrlSource
import com.google.gson.JsonObject
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SearchSplitResult
import kotlinx.coroutines.CoroutineScope
import org.jsoup.Jsoup
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext

// The helpers of InnerUtils as Kotlin top-level and extension functions, under the names the
// Kotlin files import from this package.

// Colours
fun colorFromHex(hex: String): Int = InnerUtils.colorFromHex(hex)
fun parseColor(hex: String): Int = InnerUtils.colorFromHex(hex)
fun colorOf(hex: String): Int = InnerUtils.colorFromHex(hex)
fun hexColor(hex: String): Int = InnerUtils.colorFromHex(hex)
@JvmName("colorFromHexOf") fun String.colorFromHex(): Int = InnerUtils.colorFromHex(this)
fun String.toColor(): Int = InnerUtils.colorFromHex(this)
fun getFileColor(type: String?): String = InnerUtils.getFileColor(type)
/**
 * Returns false both when the key is absent and when it is present with a JSON null value.
 */
fun JsonObject.hasElement(key: String): Boolean = has(key) && !get(key).isJsonNull

// Errors and session
fun handleError(activity: Context?, code: Int, msg: String?, callback: (() -> Unit)?) = InnerUtils.handleError(activity, code, msg, callback)
fun checkAndRun(context: Context?, action: () -> Unit, fromDetail: Boolean) = InnerUtils.checkAndRun(context, action, fromDetail)
fun logout(context: Context) = InnerUtils.logout(context)

// Dates and numbers
fun getRelativeTime(date: Date?): String? = InnerUtils.getRelativeTime(date)
/** The time label of a note: relative when asked, else to the minute. */
fun getNewChatTime(date: Date, relative: Boolean): String = if (relative) InnerUtils.getRelativeTime(date)!! else InnerUtils.formatDateMinute(date)
/** The paging cursor sent back to the server: the date to the second. */
fun parseCreateTime(date: Date?): String = InnerUtils.formatDateSecond(date)
fun formatClock(seconds: Number?): String = InnerUtils.formatClock(seconds)
fun formatSeconds(seconds: Number?): String = InnerUtils.formatClock(seconds)
/**
 * Forwards to InnerUtils.formatAmount, passing the argument as cents.
 */
fun formatTime(cents: Int): String = InnerUtils.formatAmount(cents)
fun formatBadgeCount(count: Number?): String = InnerUtils.formatBadgeCount(count)
fun formatCount(count: Number?): String = InnerUtils.formatCount(count)
fun formatLargeNumber(count: Number?): String = InnerUtils.formatLargeNumber(count)
/** Above 999 shows "999+". */
fun formatCountLimit(count: Number?): String = (count?.toInt() ?: 0).let { if (it > 999) "999+" else it.toString() }
fun divideRounded(a: Int, b: Int): Int = InnerUtils.divideRounded(a, b)
/**
 * Ceiling division for non-negative a and positive b: (7, 3) gives (7 + 2) / 3 = 3, and (6, 3)
 * gives 8 / 3 = 2; a b of zero throws ArithmeticException.
 */
fun divideCeil(a: Int, b: Int): Int = (a + b - 1) / b
fun subEmojiString(text: String, start: Int, end: Int): String = InnerUtils.subEmojiString(text, start, end)
/** Wide (CJK) characters count two, others one. */
fun countDisplayLength(text: String?): Int = text?.sumOf { if (it.code > 0xFF) 2.toInt() else 1.toInt() } ?: 0
/**
 * Makes one string per UTF-16 char, drops repeats and keeps first-seen order, so "abca" gives [a,
 * b, c].
 */
fun splitChars(text: String): List<String> = text.map { it.toString() }.distinct()
fun splitHighlight(text: String?, highlighted: String?): SearchSplitResult = InnerUtils.splitHighlight(text, highlighted)
/**
 * Removes every character that \s matches, such as spaces, tabs and line breaks, anywhere in the
 * string.
 */
fun String.removeWhitespace(): String = replace(Regex("\\s"), "")
fun String.extractUrl(): String? = InnerUtils.extractUrl(this)
fun isUrl(text: String?): Boolean = InnerUtils.isUrl(text)
/** The text of an HTML fragment's body, kept as HTML for Html.fromHtml. */
fun htmlContent(html: String): String = Jsoup.parse(html).body().html()
/**
 * Both encoders return InnerUtils.md5 of a string; an id is hashed as its decimal text, so 42
 * hashes "42".
 */
fun encodeFileName(name: String): String = InnerUtils.md5(name)
fun encodeId(id: Long): String = InnerUtils.md5(id.toString())

// Clicks
fun View.onNoDoubleClick(context: CoroutineContext? = null, onClick: suspend CoroutineScope.(View?) -> Unit) = InnerUtils.onNoDoubleClick(this, context, onClick)
fun View.onClick(context: CoroutineContext? = null, onClick: suspend CoroutineScope.(View?) -> Unit) = InnerUtils.onClick(this, context, onClick)
/**
 * onSingleClick and onViewClick both forward to onNoDoubleClick; only onClick reaches
 * InnerUtils.onClick.
 */
fun View.onSingleClick(context: CoroutineContext? = null, onClick: suspend CoroutineScope.(View?) -> Unit) = InnerUtils.onNoDoubleClick(this, context, onClick)
fun View.onViewClick(context: CoroutineContext? = null, onClick: suspend CoroutineScope.(View?) -> Unit) = InnerUtils.onNoDoubleClick(this, context, onClick)

// Images
fun ImageView.loadImage(src: Any?) = InnerUtils.loadImage(this, src)
/**
 * Renamed for the JVM because ImageView.loadImage(Any?) compiles to the same static
 * loadImage(ImageView, Object); the same holds at the other *Into names.
 */
@JvmName("loadImageInto") fun loadImage(v: ImageView, src: Any?) = InnerUtils.loadImage(v, src)
fun ImageView.loadNormalImage(src: Any?) = InnerUtils.loadNormalImage(this, src)
@JvmName("loadNormalImageInto") fun loadNormalImage(v: ImageView, src: Any?) = InnerUtils.loadNormalImage(v, src)
fun ImageView.loadAvatarImage(src: Any?) = InnerUtils.loadAvatarImage(this, src)
@JvmName("loadAvatarImageInto") fun loadAvatarImage(v: ImageView, src: Any?) = InnerUtils.loadAvatarImage(v, src)
fun loadAvatar(v: ImageView, src: Any?) = InnerUtils.loadAvatarImage(v, src)
fun ImageView.loadImageUrl(url: String?) = InnerUtils.loadImage(this, url)
fun ImageView.loadImageResource(res: Int) = InnerUtils.loadImageResource(this, res)
fun ImageView.loadResource(res: Int) = InnerUtils.loadImageResource(this, res)
fun loadRefreshImage(v: ImageView, activity: Activity, list: MutableList<ImageView>, url: String, position: Int, inner: Inner, label: String, callback: (() -> Unit)?) =
    InnerUtils.loadRefreshImage(v, activity, list, url, position, inner, label, callback)
fun resolveAvatar(avatar: Any?, status: Int?): Any? = InnerUtils.resolveAvatar(avatar, status)
fun previewImages(images: List<*>, activity: Activity, position: Int = 0, enableDrag: Boolean = true, enableSave: Boolean = true, canDelete: Boolean = false) =
    InnerUtils.previewImages(images, activity, position, enableDrag, enableSave, canDelete)
/**
 * Passes only the list, activity and position, so the drag, save and delete flags of the top-level
 * form are not passed.
 */
@JvmName("previewImagesOf") fun List<*>.previewImages(activity: Activity, position: Int = 0) = InnerUtils.previewImages(this, activity, position)
/** Keeps the image's own width to height ratio within the view's width. */
fun ImageView.autoMatchSize(url: String) { adjustViewBounds = true; InnerUtils.loadNormalImage(this, url) }
/** Sizes the view to the original picture's ratio, its longer side at most 150 dp. */
fun ImageView.autoMatchSizeByOriginSize(width: Int?, height: Int?) {
    val w = width ?: 0; val h = height ?: 0
    // A null or non-positive width or height leaves the view's size untouched.
    if (w <= 0 || h <= 0) return
    // Converts 150 dp to pixels, and the scale below fits the longer side to that. With density 2,
    // a 600 x 300 image gives 300 px and scale 0.5, so 300 x 150 px; a 100 x 50 image gives scale
    // 3 and the same 300 x 150, so small images are enlarged.
    val max = 150 * resources.displayMetrics.density
    val scale = max / maxOf(w, h)
    // Creates layout params if the view has none; assigning through the setter makes the view lay
    // itself out again.
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply { this.width = (w * scale).toInt(); this.height = (h * scale).toInt() }
}
/** One image of a post, loaded so that a tap previews the post's images from index i. */
fun createInnerImage(images: MutableList<ImageView>, inner: Inner, activity: Activity, i: Int): ImageView = ImageView(activity).apply {
    // Centre-crop fills the fixed-height cell whatever the image's ratio.
    scaleType = ImageView.ScaleType.CENTER_CROP
    // A row in a wrap_content column (the detail's) shares out no width: each image asks for 100 dp.
    minimumWidth = (100 * resources.displayMetrics.density).toInt()
    // Replaces slot i when it exists and appends otherwise; appending only lands at index i when
    // size equals i, so images must be created in index order, as layoutImages does.
    if (images.size <= i) images.add(this) else images[i] = this
    // inner.images[i] is cast to String, so a non-String entry throws ClassCastException.
    InnerUtils.loadRefreshImage(this, activity, images, inner.images[i] as String, i, inner, "detail", null)
}
/** All images of a post in a row. */
fun layoutImages(images: MutableList<ImageView>, inner: Inner, activity: Activity, favourInner: Any?): View = LinearLayout(activity).apply {
    // Width 0 with weight 1 makes every image share the row's width equally, each 100 dp tall;
    // favourInner is not read.
    inner.images.indices.forEach { addView(createInnerImage(images, inner, activity, it), LinearLayout.LayoutParams(0, (100 * resources.displayMetrics.density).toInt(), 1f)) }
}
/** Plays the video at path (muted, looping) in a texture view added to the container; the caller releases it. */
fun playVideo(container: ViewGroup, context: Context, path: String): AliPlayer {
    // The player comes from PlayerFactory already muted; looping is not set in this function.
    val player = PlayerFactory.INSTANCE.createMutedPlayer(context)
    player.setDataSource(UrlSource().apply { uri = path })
    // The texture view fills the container, and its listener receives the player.
    container.addView(TextureView(context).apply { surfaceTextureListener = PlayerSurfaceListener(player) },
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    // start is called right after prepare, in that order, and the running player is returned to
    // the caller.
    player.prepare()
    player.start()
    return player
}

// Screen sizes
fun getSystemWidthDp(context: Context): Float = InnerUtils.getSystemWidthDp(context)
fun getSystemHeightDp(context: Context): Float = InnerUtils.getSystemHeightDp(context)
/**
 * The getter is renamed because it would compile to getSystemWidthDp(Context), the same as the
 * function above.
 */
val Context.systemWidthDp: Float @JvmName("systemWidthDpOf") get() = InnerUtils.getSystemWidthDp(this)
fun screenWidthDp(context: Context): Float = InnerUtils.getSystemWidthDp(context)
fun scaleWidth(context: Context, dp: Number): Float = InnerUtils.scaleWidth(context, dp)
/**
 * The extension would clash with scaleWidth(Context, Number) on the JVM, hence the rename; the
 * same applies to scaleHeightOf.
 */
@JvmName("scaleWidthOf") fun Context.scaleWidth(dp: Number): Float = InnerUtils.scaleWidth(this, dp)
fun scaleHeight(context: Context, dp: Number): Float = InnerUtils.scaleHeight(context, dp)
@JvmName("scaleHeightOf") fun Context.scaleHeight(dp: Number): Float = InnerUtils.scaleHeight(this, dp)
/**
 * dpScaled scales by height through InnerUtils.scaleHeight, not by width.
 */
fun Context.dpScaled(dp: Number): Float = InnerUtils.scaleHeight(this, dp)
/**
 * Here the top-level form is renamed and the extension keeps the plain setMargin name.
 */
@JvmName("setMarginOf") fun setMargin(v: View, left: Int, top: Int, right: Int, bottom: Int) = InnerUtils.setMargin(v, left, top, right, bottom)
fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) = InnerUtils.setMargin(this, left, top, right, bottom)
/**
 * Forwards to InnerUtils.setMenuIconColor.
 */
fun tintMenuIcons(menu: Menu, color: Int) = InnerUtils.setMenuIconColor(menu, color)

// Users
fun userNameOrCanceled(name: String?, status: Int?, context: Context?): String? = InnerUtils.userNameOrCanceled(name, status, context)
fun ViewGroup.setUserName(text: UserNameText) = InnerUtils.setUserName(this, text)
/**
 * Renamed because it would compile to the same static setUserName(ViewGroup, UserNameText) as the
 * extension above.
 */
@JvmName("setUserNameIn") fun setUserName(layout: ViewGroup, text: UserNameText) = InnerUtils.setUserName(layout, text)

// Files, audio, locale
fun uriToPath(uri: Uri, context: Context): String = InnerUtils.getRealPath(uri, context)
fun Uri.toLocalPath(context: Context): String = InnerUtils.getRealPath(this, context)
fun isWifiConnected(context: Context): Boolean = InnerUtils.isWifiConnected(context)
/**
 * setAudioFocus and changeAudioFocus make the identical InnerUtils.changeAudioFocus call.
 */
fun setAudioFocus(manager: AudioManager, gain: Boolean, listener: AudioManager.OnAudioFocusChangeListener?) = InnerUtils.changeAudioFocus(manager, gain, listener)
fun changeAudioFocus(manager: AudioManager, gain: Boolean, listener: AudioManager.OnAudioFocusChangeListener?) = InnerUtils.changeAudioFocus(manager, gain, listener)
/**
 * Reads the locale through InnerUtils.getLanguageLocale.
 */
fun getLocaleFromPref(context: Context): Locale = InnerUtils.getLanguageLocale(context)
/**
 * Applies the given locale through InnerUtils.setLocale.
 */
fun setAppLocale(context: Context, locale: Locale) = InnerUtils.setLocale(context, locale)
