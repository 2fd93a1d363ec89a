package com.velvitra.inner.activities

/** Scrolling to the end of the user's collections asks for the page after the last one shown. */
class LoadCollectionsAction(private val activity: UserCollectionsActivity) : () -> Unit {
    override fun invoke() {
        activity.paging.load(activity.paging.loadParams())
    }
}
