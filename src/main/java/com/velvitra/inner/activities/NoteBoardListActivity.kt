package com.velvitra.inner.activities

import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.fragments.NoteBoardListFragment
import com.velvitra.xiner.R

/**
 * The note boards of a space (extra spaceId), which its admins open from the space screen. The
 * list itself is a NoteBoardListFragment; a row opens that member's NoteBoardDetailActivity.
 */
class NoteBoardListActivity : RxReturnableActivity() {
    override fun initView() {
        hostFragment(NoteBoardListFragment()).setText(R.string.space_profile_setting_note_board)
    }
}
