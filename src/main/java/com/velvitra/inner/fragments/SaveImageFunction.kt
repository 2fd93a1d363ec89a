package com.velvitra.inner.fragments

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.velvitra.inner.util.ImageHelper
import io.reactivex.functions.Function
import java.io.File

/**
 * Saves the share card, as a PNG, among the app's pictures and gives back its path; the media
 * scanner is told of the new file so that galleries show it.
 */
class SaveImageFunction internal constructor(private val fragment: SpaceShareFragment) : Function<Bitmap, String> {

    override fun apply(bitmap: Bitmap): String {
        val context = fragment.context!!
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        val file = ImageHelper.saveBitmap(bitmap, Bitmap.CompressFormat.PNG, File(dir, "space_share_${System.currentTimeMillis()}.png"))
        val path = file?.path ?: ""
        if (path.isNotEmpty()) MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        return path
    }
}
