package com.velvitra.inner.activities

import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Predicate
import org.jetbrains.anko.Ia

/** The storage permission was answered: a refusal shows the permission alert and ends the scan request. */
class StoragePermissionCallback(private val outer: Ia<*>, private val activity: MainActivity) : Predicate<Boolean> {
    override fun test(granted: Boolean): Boolean {
        if (!granted) InnerUtils.banPermissionAlert(activity)
        return granted
    }
}
