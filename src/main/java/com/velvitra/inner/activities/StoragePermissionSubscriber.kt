package com.velvitra.inner.activities

import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer
import org.jetbrains.anko.Ia
import org.jetbrains.anko.startActivity

/** The camera permission was answered: once granted the QR scanner opens, else the permission alert shows. */
class StoragePermissionSubscriber(private val outer: Ia<*>, private val activity: MainActivity) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) activity.startActivity<QRScannerActivity>() else InnerUtils.banPermissionAlert(activity)
    }
}
