package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/** A pull on the empty collections page looks for collections again. */
class EmptyRefreshListener(private val fragment: CollectionsFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        fragment.refresh()
    }
}
