package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/**
 * A pull on the user's collections loads them again from the newest one: with no page shown, the
 * result resets the list.
 */
class CollectionRefreshConsumer(private val activity: UserCollectionsActivity) : Consumer<Any> {
    override fun accept(event: Any) {
        activity.paging.setLastId(null)
        activity.paging.setOffset(0)
        activity.paging.load(activity.paging.loadParams())
    }
}
