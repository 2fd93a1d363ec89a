package com.velvitra.inner.activities

import com.velvitra.xiner.R

/** A manager tapped the cover: the dialog to change it opens. */
class ShowDialogCallback(private val activity: SpaceDetailActivity) : () -> Unit {
    override fun invoke() {
        CoverChangeClickHandler(activity)(activity.findViewById<android.view.View>(R.id.space_profile_cover)!!)
    }
}
