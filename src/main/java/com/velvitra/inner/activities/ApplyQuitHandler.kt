package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/** The back arrow was tapped: the screen closes. */
class ApplyQuitHandler(private val activity: SpaceApplyDetailActivity) : Consumer<Any> {

    override fun accept(o: Any) {
        activity.finish()
    }
}
