package com.velvitra.inner.activities

import com.velvitra.inner.services.SpaceData
import io.reactivex.functions.Consumer

/** The space changed here (cover, introduction, settings): the detail shows it again. */
class SpaceObserver(private val activity: SpaceDetailActivity) : Consumer<SpaceData> {
    override fun accept(space: SpaceData) {
        activity.renderSpace(space)
    }
}
