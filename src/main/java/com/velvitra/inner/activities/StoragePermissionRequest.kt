/*
 * Closes the activity's popup, then asks for write access to external storage. The request stream
 * is tied to the activity's lifecycle. Its result passes through StoragePermissionCallback,
 * CameraPermissionRequestMapper (which shares the same RxPermissions) and
 * StoragePermissionSubscriber, in that order.
 */
package com.velvitra.inner.activities

import android.Manifest
import android.view.View
import com.tbruyelle.rxpermissions2.k_2 as RxPermissions
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

suspend fun CoroutineScope.storagePermissionRequest(outer: Ia<*>, activity: MainActivity, view: View?) {
    activity.dismissPopup()

    val rxPermissions = RxPermissions(activity)

    rxPermissions.c(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .a(activity.bindToLifecycle())
        .c(StoragePermissionCallback(outer, activity))
        .a(CameraPermissionRequestMapper<Boolean, Boolean>(rxPermissions))
        .b(StoragePermissionSubscriber(outer, activity))
}
