package com.velvitra.inner.activities

import android.view.View
import io.reactivex.functions.Consumer

/**
 * The certification tag of the space (R.id.src_atop in SpaceProfileLayout) was tapped: the
 * certification detail overlay (R.id.src_in) shows.
 */
class ShareClickHandler(private val activity: SpaceDetailActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        activity.findViewById<View>(com.horcrux.svg.R.id.src_in)?.visibility = View.VISIBLE
    }
}
