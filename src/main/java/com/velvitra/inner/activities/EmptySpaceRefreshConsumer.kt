package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/**
 * A pull on the spaces list or on its empty state: the user's spaces are loaded again
 * (SpaceListConsumer shows them and stops the refresh).
 */
class EmptySpaceRefreshConsumer(private val activity: UserSpacesActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        UserSpacesActivity.getAdapter(activity).loadUserSpaces(activity.intent.getLongExtra("userId", 0))
    }
}
