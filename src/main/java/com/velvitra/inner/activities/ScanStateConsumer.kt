package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/** Scanning was switched: the scanner spots codes again, or stops while a code is handled. */
class ScanStateConsumer(private val activity: QRScannerActivity) : Consumer<Boolean> {
    override fun accept(scanning: Boolean) {
        val scanner = QRScannerActivity.getScanner(activity)
        if (scanning) scanner.m() else scanner.n()
    }
}
