/*
 * Decodes a QR code from a bitmap, then hands the decoded string to QRScanResultAction on the main
 * thread.
 */
package com.velvitra.inner.activities

import android.graphics.Bitmap
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecodeQrCodeContinuation (
    val activity: QRScannerActivity,
    val bitmap: Bitmap
) {
    suspend fun invokeSuspend() {
        val qrString = QRCodeDecoder.syncDecodeQRCode(bitmap)
        // The decode above runs on the caller's dispatcher before this switch.
        withContext(Dispatchers.Main) { QRScanResultAction(this@DecodeQrCodeContinuation, qrString).invokeWithScope() }
    }
}
