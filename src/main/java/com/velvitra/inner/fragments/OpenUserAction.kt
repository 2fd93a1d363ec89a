package com.velvitra.inner.fragments

import android.content.Intent
import com.velvitra.inner.activities.SpaceDetailActivity

/** A forwarded inner's space name was tapped (InnerListSpaceClick hands on its space id): that space's detail opens. */
internal class OpenUserAction(private val fragment: HotsFragment) : (Long) -> Unit {
    override fun invoke(spaceId: Long) {
        fragment.startActivity(Intent(fragment.activity, SpaceDetailActivity::class.java).putExtra("spaceId", spaceId)
            .putExtra("isJoined", fragment.viewModel.findJoinedSpace(spaceId) != null))
    }
}
