package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.fragments.SpaceMemberFragment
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
        val containerId = View.generateViewId()
        UI {
            verticalLayout {
                ankoView({ Toolbar(it) }, 0) {
                    id = R.id.appbar
                    setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                    titleText = textView {
                        id = R.id.appbar_title
                        textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                        textSize = 17f
                    }
                }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
                frameLayout { id = containerId }.layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            }
        }
        supportFragmentManager.beginTransaction().add(containerId, SpaceMemberFragment()).commit()
    }
}
