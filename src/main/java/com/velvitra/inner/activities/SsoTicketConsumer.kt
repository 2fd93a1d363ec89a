/*
 * Confirms a scanned login ticket for the signed-in user by calling confirmQrLogin with the
 * current authorization. The request runs on the io scheduler and its answer is handled on the
 * main thread. On success a toast shows and the scanner closes. A refused answer or a stream error
 * is reported and scanning is turned back on, so another code can be read.
 */
package com.velvitra.inner.activities

import android.widget.Toast
import com.velvitra.inner.api.QRCodeApi
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.util.InnerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A login code of another device was scanned: the login is confirmed for the signed-in user. */
class SsoTicketConsumer(private val handler: QRScannerActivity.ScanResultHandler, private val ticket: String) : () -> Unit {
    override fun invoke() {
        val activity = handler.activity()
        QRCodeApi.FACTORY.create().confirmQrLogin(ticket, ApiPath.authorization).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 0) {
                        Toast.makeText(activity, activity.getString(com.velvitra.xiner.R.string.confirm), Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        InnerUtils.handleError(activity, result.code, null, null)
                        QRScannerActivity.getViewModel(activity).setScanning(true)
                    }
                }, {
                    // The error path carries no result code, so a fixed code is handed to
                    // handleError instead.
                    InnerUtils.handleError(activity, 1004, null, null)
                    QRScannerActivity.getViewModel(activity).setScanning(true)
                })
    }
}
