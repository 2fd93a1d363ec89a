/*
 * Passes a QR decode result to the activity's result handler: a non-null result is handled as a
 * scan, and null reports nothing detected.
 */
package com.velvitra.inner.activities

internal class QRScanResultAction(private val outer: DecodeQrCodeContinuation,
                                  private val result: String?) {
    suspend fun invokeWithScope() {
        if (result != null) {
            QRScannerActivity.getResultHandler(outer.activity).handleScanResult(result)
        } else {
            QRScannerActivity.getResultHandler(outer.activity).showNotDetected()
        }
    }
}
