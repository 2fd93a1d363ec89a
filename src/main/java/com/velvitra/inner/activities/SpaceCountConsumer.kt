package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/**
 * A space with a new inner: when it is the one shown, its list is read again.
 */
class SpaceCountConsumer(private val activity: InnerActivity) : Consumer<Long> {
    override fun accept(spaceId: Long) {
        if (spaceId == activity.getSpaceStore().getSpaceId()) {
            activity.getSpaceStore().refreshInner()
        }
    }
}
