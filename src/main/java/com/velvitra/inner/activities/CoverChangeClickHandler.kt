/*
 * On a click on the space's cover, records a tracking event and opens the change-cover dialog with
 * a CoverPickCallback built around this handler.
 */
package com.velvitra.inner.activities

import android.view.View
import com.velvitra.inner.components.SpaceDialogsKt.showChangeCoverDialog
import com.velvitra.inner.util.EventTracker
import com.velvitra.xiner.R

class CoverChangeClickHandler(val activity: SpaceDetailActivity) {

    operator fun invoke(view: View) {
        // The event is sent with an empty parameter map.
        EventTracker.instance.trackEvent(activity, "click_bgImage_spaceDetail", LinkedHashMap())
        val title = activity.getString(R.string.space_profile_change_cover)
        showChangeCoverDialog(activity, title, CoverPickCallback(this))
    }
}
