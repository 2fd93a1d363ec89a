/*
 * Encodes content into a 200 dp QR bitmap in #0D0E15 on white with no logo. It then switches to
 * the main dispatcher to display the bitmap through SpaceQrCodeDisplay.
 */
package com.velvitra.inner.activities

import android.graphics.Color
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpaceQrCodeGenerator(
        val activity: SpaceDetailActivity,
        private val content: String) {
    suspend operator fun CoroutineScope.invoke() {
        // Encoding runs on whatever dispatcher invokes this, and only the view updates are moved
        // to Main.
        val bitmap = QRCodeEncoder.syncEncodeQRCode(content,
                BGAQRCodeUtil.dp2px(activity, 200f),
                Color.parseColor("#0D0E15"),
                Color.parseColor("#FFFFFF"),
                null)
        // The views are updated on the main thread.
        withContext(Dispatchers.Main) {
            // with makes this scope the receiver that the display's CoroutineScope.invoke
            // extension needs.
            with(SpaceQrCodeDisplay(this@SpaceQrCodeGenerator, bitmap)) { invoke() }
        }
    }
}
