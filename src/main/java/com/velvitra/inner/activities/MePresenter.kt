package com.velvitra.inner.activities

import android.net.Uri
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.UserData

/**
 * The signed-in user's data for MeActivity, read from the stored user; reload() reads it again
 * once the user has changed.
 */
class MePresenter {
    var userData: UserData? = MeService.INSTANCE.getSelfFromDb()
        private set

    fun reload() {
        userData = MeService.INSTANCE.getSelfFromDb()
    }

    val cover: String?
        get() = userData?.cover?.takeIf { it.isNotEmpty() }

    val avatar: Uri?
        get() = userData?.avatar?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }

    /** The avatar as the preview shows it; null without one. */
    val myAvatar: Uri?
        get() = avatar

    val userId: Long
        get() = userData?.userId ?: 0L
}
