package com.velvitra.inner.activities

import android.view.View
import io.reactivex.functions.Consumer

/** The close button of the certification detail was tapped: the overlay hides. */
class CertCloseClickHandler(private val activity: SpaceDetailActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        activity.findViewById<View>(com.horcrux.svg.R.id.src_in)?.visibility = View.GONE
    }
}
