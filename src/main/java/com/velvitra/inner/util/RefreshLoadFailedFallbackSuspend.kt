package com.velvitra.inner.util

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Same branching as RefreshLoadFailedSuspend: an untriggered call reloads from ref.element and
 * passes the same callback on to the new load.
 */
internal class RefreshLoadFailedFallbackSuspend(private val param: ImageLoadListener) : suspend (CoroutineScope, View?, Boolean) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, itView: View?, isTriggered: Boolean) {
        // Hand the failure to the callback if there is one, otherwise load the image again
        if (isTriggered && param.callback != null) {
            param.callback!!.invoke()
        } else InnerUtils.loadRefreshImage(
            param.imageView,
            param.activity,
            param.list,
            param.ref.element,
            param.position,
            param.inner,
            param.label,
            param.callback
        )
    }
}
