package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/** A pull on the empty hot list loads it again from the first page. */
internal class AvatarClickAction(private val fragment: HotsFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        RefreshAction(fragment).invoke()
    }
}
