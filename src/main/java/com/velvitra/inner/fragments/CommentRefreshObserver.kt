package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/** A pull on the hot list loads it again from the first page. */
internal class CommentRefreshObserver(private val fragment: HotsFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        RefreshAction(fragment).invoke()
    }
}
