package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/** A pull on the empty collections page looks for the user's collections again. */
class EmptyCollectionRefreshConsumer(private val activity: UserCollectionsActivity) : Consumer<Any> {
    override fun accept(event: Any) {
        CollectionRefreshConsumer(activity).accept(event)
    }
}
