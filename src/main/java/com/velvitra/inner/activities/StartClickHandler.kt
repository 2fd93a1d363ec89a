package com.velvitra.inner.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import io.reactivex.functions.Consumer

/**
 * "View more" of the certification detail (R.id.start in SpaceProfileLayout) was tapped: the
 * overlay closes and the space's introduction, as the profile shows it, opens read only.
 */
class StartClickHandler(private val activity: SpaceDetailActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        activity.findViewById<View>(com.horcrux.svg.R.id.src_in)?.visibility = View.GONE
        val intent = Intent(activity, SpaceIntroductionActivity::class.java)
        intent.putExtra(INTENT_PROPERTY_SPACE_INTRODUCTION,
                (activity.findViewById<View>(com.horcrux.svg.R.id.tag_unhandled_key_listeners) as? TextView)?.text?.toString() ?: "")
        intent.putExtra(INTENT_PROPERTY_EDITABLE, false)
        activity.startActivity(intent)
    }
}
