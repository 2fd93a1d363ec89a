package com.velvitra.inner.activities

import android.widget.TextView
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.fragments.SpaceMemberFragment

/**
 * The member list of a space (extras spaceId, and type: "member", "admin", or any other value for
 * the list of members the space can be handed to). Without a type it lists the members. The list
 * itself is a SpaceMemberFragment, which writes the title.
 */
class SpaceMembersActivity : RxReturnableActivity() {
    private var titleText: TextView? = null

    fun titleView(): TextView? = titleText

    override fun initView() {
        if (intent.getStringExtra("type") == null) {
            intent.putExtra("type", "member")
        }
        titleText = hostFragment(SpaceMemberFragment())
    }
}
