package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/** A tap on Moments shares the collection to the WeChat timeline. */
internal class MomentsClick(private val fragment: CollectionShareFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        fragment.moments = true
        fragment.sendShare(fragment.moments)
    }
}

/** A tap on the empty space above the share sheet closes it. */
internal class ShareSpaceClick(private val fragment: CollectionShareFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        fragment.callDismiss()
    }
}

/** A tap on cancel closes the share sheet. */
internal class ShareCancelClick(private val fragment: CollectionShareFragment) : Consumer<Any> {
    override fun accept(o: Any) {
        fragment.callDismiss()
    }
}
