package com.velvitra.inner.activities

import com.velvitra.inner.services.SysMessageData
import io.reactivex.functions.Consumer

/** Accept was tapped: the application is accepted, unless it was answered already. */
class ApplyAcceptHandler(private val activity: SpaceApplyDetailActivity,
                         private val data: SysMessageData) : Consumer<Any> {

    override fun accept(o: Any) {
        if (data.applyStatus != SysMessageData.APPLY_STATUS_NORMAL) return
        activity.repository.setApplyStatus(data, true)
    }
}
