package com.velvitra.inner.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import io.reactivex.functions.Consumer

/**
 * The join bar that visitors see (R.id.text in SpaceProfileLayout) was tapped: the application
 * to join the space opens, with the space's name as shown.
 */
class TextClickHandler(private val activity: SpaceDetailActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        val intent = Intent(activity, SpaceApplyActivity::class.java)
        intent.putExtra("spaceId", activity.intent.getLongExtra("spaceId", 0))
        intent.putExtra("spaceName", (activity.findViewById<View>(com.horcrux.svg.R.id.topPanel) as? TextView)?.text?.toString())
        activity.startActivity(intent)
    }
}
