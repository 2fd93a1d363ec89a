package com.velvitra.inner.fragments

import io.reactivex.functions.Consumer

/** A pull on the collections list loads it again from the first page. */
class RefreshListener(private val fragment: CollectionsFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        fragment.refresh()
    }
}
