package com.velvitra.inner.activities

import com.velvitra.inner.services.SysMessageData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

/**
 * The answer to the application came back: the screen is built again with its status, or the error is told.
 */
class ApplyLoadHandler(private val activity: SpaceApplyDetailActivity) : Consumer<SysMessageData> {

    override fun accept(data: SysMessageData) {
        val code = activity.repository.lastErrorCode
        if (code != 0) {
            InnerUtils.handleError(activity, code, null, null)
            return
        }
        activity.showApply(data)
    }
}
