/*
 * Loads a bitmap from a local file or a URL, decodes a QR code from it, and passes the text to a
 * callback on the main thread. A path that is neither kind passes null to the callback.
 */
package com.velvitra.inner.fragments

import android.graphics.Bitmap
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.isUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class DecodeQrCodeContinuation (private val path: String, private val callback: (String?) -> Unit) {

    suspend operator fun invoke() {
        var bitmap : Bitmap?
        bitmap =
            if (path.contains("file://")) {
                ImageHelper.decodeBitmapFile(File(path.removePrefix("file://")))
            } else if (isUrl(path)) {
                ImageHelper.downloadBitmap(path)
            } else {
                null
            }
        bitmap?.byteCount
        // The let block returns the non-null Unit from withContext, so the elvis branch runs only
        // when no bitmap was loaded.
        bitmap?.let {
            val qrCode = QRCodeDecoder.syncDecodeQRCode(it)
            withContext(Dispatchers.Main) { callback(qrCode) }
        } ?: withContext(Dispatchers.Main) { callback(null) }
    }
}
