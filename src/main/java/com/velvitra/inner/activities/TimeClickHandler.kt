package com.velvitra.inner.activities

import android.content.Intent
import io.reactivex.functions.Consumer

/**
 * The settings button of the space header (R.id.time in SpaceProfileLayout) was tapped: the
 * space's settings open.
 */
class TimeClickHandler(private val activity: SpaceDetailActivity, private val spaceId: Long) : Consumer<Any> {
    override fun accept(o: Any) {
        val intent = Intent(activity, SpaceSettingActivity::class.java)
        intent.putExtra("spaceId", spaceId)
        activity.startActivity(intent)
    }
}
