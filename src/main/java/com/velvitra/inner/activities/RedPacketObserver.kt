package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

/** The new cover could not be set: its error shows. */
class RedPacketObserver(private val activity: SpaceDetailActivity) : Consumer<FrontResult<SpaceData>> {
    override fun accept(result: FrontResult<SpaceData>) {
        InnerUtils.handleError(activity, result.code, null, null)
    }
}
