package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/** The back arrow of the space header was tapped: the space detail closes. */
class QuitClickHandler(private val activity: SpaceDetailActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        activity.onBackPressed()
    }
}
