package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.fragments.NoteBoardListFragment
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.UI
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * The note boards of a space (extra spaceId), which its admins open from the space screen. The
 * list itself is a NoteBoardListFragment; a row opens that member's NoteBoardDetailActivity.
 */
class NoteBoardListActivity : RxReturnableActivity() {
    override fun initView() {
        val containerId = View.generateViewId()
        UI {
            verticalLayout {
                ankoView({ Toolbar(it) }, 0) {
                    id = R.id.appbar
                    setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                    textView(R.string.space_profile_setting_note_board) {
                        id = R.id.appbar_title
                        textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                        textSize = 17f
                    }
                }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
                frameLayout { id = containerId }.layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            }
        }
        supportFragmentManager.beginTransaction().add(containerId, NoteBoardListFragment()).commit()
    }
}
