package com.velvitra.inner.activities

import com.velvitra.inner.services.SysMessageData
import io.reactivex.functions.Consumer

/** Reject was tapped: the application is rejected, unless it was answered already. */
class ApplyRejectHandler(private val activity: SpaceApplyDetailActivity,
                         private val data: SysMessageData) : Consumer<Any> {

    override fun accept(o: Any) {
        if (data.applyStatus != SysMessageData.APPLY_STATUS_NORMAL) return
        activity.repository.setApplyStatus(data, false)
    }
}
