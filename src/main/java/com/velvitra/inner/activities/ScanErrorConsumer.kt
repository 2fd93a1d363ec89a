package com.velvitra.inner.activities

import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

/** A request for a scanned code failed: its error shows and scanning goes on. */
class ScanErrorConsumer(private val activity: QRScannerActivity) : Consumer<Int> {
    override fun accept(code: Int) {
        InnerUtils.handleError(activity, code, null, null)
        QRScannerActivity.getViewModel(activity).setScanning(true)
    }
}
