package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

/** The introduction was sent: the space as fetched again shows, or the error. */
class SpaceIntroObserver(private val activity: SpaceDetailActivity) : Consumer<FrontResult<SpaceData>> {
    override fun accept(result: FrontResult<SpaceData>) {
        val space = result.data
        if (result.code == 0 && space != null) activity.renderSpace(space)
        else InnerUtils.handleError(activity, result.code, null, null)
    }
}
