/*
 * start sends path and type as extras and opens the screen for a result under REQUEST_CODE.
 * initView decodes the image once into the bitmap field and lays out the image over a cancel and
 * confirm bar. confirm crops that same bitmap with cropCentre and writes the file through
 * ImageHelper into the app cache directory.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import java.io.File

/**
 * Crops a picked image for a space cover (extras path and type): the image is shown, and on
 * confirm its centre is cut to the ratio of the type (2 is a 2:1 cover, any other type a square),
 * saved as a PNG and handed back with result code 1 and its uri under "imageUri". Cancel gives
 * result code 0. The result always comes back under request code 5.
 */
class ImageCropperActivity : RxNormalActivity() {
    companion object {
        const val REQUEST_CODE = 5

        fun start(context: Context, activity: Activity, path: String, type: Int) {
            val intent = Intent(context, ImageCropperActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /** The largest centre part of the bitmap with the ratio width:height. */
        fun cropCentre(bitmap: Bitmap, ratioWidth: Int, ratioHeight: Int): Bitmap {
            // Width is tried first at full size, and if the height it needs is too tall, height is
            // capped and width derived instead. Example: a 1000x400 image at 2:1 wants height 500,
            // which is more than 400, so an 800x400 part is cut at x 100, y 0. Integer division
            // truncates, and both ratio parts must be nonzero.
            var width = bitmap.width
            var height = width * ratioHeight / ratioWidth
            if (height > bitmap.height) {
                height = bitmap.height
                width = height * ratioWidth / ratioHeight
            }
            return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        }
    }

    private var bitmap: Bitmap? = null

    override fun initView() {
        // A missing path becomes empty, which decodes to no bitmap, so confirm then answers like
        // cancel.
        val path = intent.getStringExtra("path") ?: ""
        bitmap = load(path)
        UI {
            verticalLayout {
                backgroundColor = InnerUtils.colorFromHex("#FF000000")
                imageView {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageBitmap(bitmap)
                }.layoutParams = LinearLayout.LayoutParams(matchParent, 0, 1f)
                linearLayout {
                    textView(R.string.cancel) {
                        gravity = Gravity.CENTER
                        textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                        setOnClickListener { setResult(0); finish() }
                    }.layoutParams = LinearLayout.LayoutParams(0, dip(56), 1f)
                    textView(R.string.confirm) {
                        gravity = Gravity.CENTER
                        textColor = InnerUtils.colorFromHex("#FF2FC5B7")
                        setOnClickListener { confirm() }
                    }.layoutParams = LinearLayout.LayoutParams(0, dip(56), 1f)
                }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
            }
        }
    }

    private fun load(path: String): Bitmap? {
        val uri = Uri.parse(path)
        // A bare path or a file uri is decoded from disk. Other schemes, such as content, are read
        // through the content resolver, and the stream is closed after decoding. Either way an
        // unreadable image gives null.
        return if (uri.scheme == null || uri.scheme == "file") {
            BitmapFactory.decodeFile(uri.path ?: path)
        } else {
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
    }

    private fun confirm() {
        val source = bitmap
        // No decoded image: the screen closes with result 0, the same as cancel.
        if (source == null) {
            setResult(0)
            finish()
            return
        }
        val cropped = if (intent.getIntExtra("type", 0) == 2) cropCentre(source, 2, 1) else cropCentre(source, 1, 1)
        // The current time in the name keeps each crop in its own file.
        val file = ImageHelper.saveBitmap(cropped, Bitmap.CompressFormat.PNG, File(cacheDir, "crop_${System.currentTimeMillis()}.png"))
        // Saving failed: result 0 and no uri.
        if (file == null) {
            setResult(0)
        } else {
            val data = Intent()
            data.putExtra("imageUri", Uri.fromFile(file).toString())
            setResult(1, data)
        }
        finish()
    }
}
