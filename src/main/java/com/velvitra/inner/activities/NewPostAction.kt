package com.velvitra.inner.activities

import android.content.Intent

/**
 * The space screen's "new post": opens the publish screen for the space; its RESULT_OK refreshes
 * the list (request code 1, as for re-editing).
 */
class NewPostAction(private val activity: InnerActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, NewInnerActivity::class.java)
        intent.putExtra("spaceId", activity.intent.getLongExtra("spaceId", 0))
        activity.startActivityForResult(intent, 1)
    }
}
