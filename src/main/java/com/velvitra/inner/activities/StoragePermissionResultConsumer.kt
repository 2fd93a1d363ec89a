package com.velvitra.inner.activities

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import io.reactivex.functions.Consumer

/** The storage permission was answered: once granted, one image is picked to scan (request code 0). */
class StoragePermissionResultConsumer(private val consumer: StoragePermissionConsumer<*>) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) Matisse.from(consumer.activity).choose(MimeType.ofImage()).maxSelectable(1).forResult(0)
    }
}
