/*
 * On an apply event, submits the application for the intent's space id, which defaults to 0, only
 * when the reason is not blank.
 */
package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

class SpaceApplyObserver(private val activity: SpaceApplyActivity): Consumer<Any> {
    override fun accept(t: Any?) {
        val reason = activity.viewModel.reason
        if (reason.trim() != "") {
            val spaceId = activity.intent.getLongExtra("spaceId", 0)
            activity.viewModel.applyToSpace(spaceId)
        }
    }
}
