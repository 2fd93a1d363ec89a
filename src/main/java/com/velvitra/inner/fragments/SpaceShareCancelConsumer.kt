package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/** Cancel was tapped: the share sheet closes. */
class SpaceShareCancelConsumer internal constructor(private val fragment: SpaceShareFragment) : Consumer<Any> {

    override fun accept(o: Any) {
        fragment.dismissDialog()
    }
}
