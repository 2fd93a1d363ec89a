package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/** A space was removed here: when it is this one (the user left it), the detail closes. */
class InnerListObserver(private val activity: SpaceDetailActivity, private val spaceId: Long) : Consumer<Long> {
    override fun accept(removedId: Long) {
        if (removedId == spaceId) activity.finish()
    }
}
