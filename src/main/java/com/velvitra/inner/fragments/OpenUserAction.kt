package com.velvitra.inner.fragments

import android.content.Intent
import android.support.v4.app.Fragment
import com.velvitra.inner.activities.SpaceDetailActivity

/** A forwarded inner's space name was tapped (InnerListSpaceClick hands on its space id): that space's detail opens. */
internal class OpenUserAction(private val fragment: Fragment, private val viewModel: InnerListViewModel) : (Long) -> Unit {
    override fun invoke(spaceId: Long) {
        fragment.startActivity(Intent(fragment.activity, SpaceDetailActivity::class.java).putExtra("spaceId", spaceId)
            .putExtra("isJoined", viewModel.findJoinedSpace(spaceId) != null))
    }
}
