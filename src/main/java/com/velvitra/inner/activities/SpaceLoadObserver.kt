package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

/** The space came from the server: the detail shows it; a failure shows its error. */
class SpaceLoadObserver(private val activity: SpaceDetailActivity) : Consumer<FrontResult<SpaceData>> {
    override fun accept(result: FrontResult<SpaceData>) {
        val space = result.data
        if (result.code == 0 && space != null) activity.renderSpace(space)
        else InnerUtils.handleError(activity, result.code, null, null)
    }
}
