package com.velvitra.inner.activities

import com.velvitra.inner.fragments.SpaceShareFragment
import io.reactivex.functions.Consumer

/**
 * The share button of the space header (R.id.title_template in SpaceProfileLayout) was tapped:
 * the share sheet opens with the space's share card.
 */
class TitleClickHandler(private val activity: SpaceDetailActivity, private val spaceId: Long) : Consumer<Any> {
    override fun accept(o: Any) {
        if (activity.shareCard == null) return
        SpaceShareFragment().show(activity.supportFragmentManager, "space_share_$spaceId")
    }
}
