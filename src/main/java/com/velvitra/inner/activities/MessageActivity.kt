package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.fragments.MessageFragment
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.UI
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout

/**
 * The signed-in user's message list, opened from the own screen's message button (MeActivity).
 * The list itself is a MessageFragment, whose error branch needs a returnable host.
 */
class MessageActivity : RxReturnableActivity() {
    override fun initView() {
        val containerId = View.generateViewId()
        UI {
            verticalLayout {
                ankoView({ Toolbar(it) }, 0) {
                    id = R.id.appbar
                    setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
                frameLayout { id = containerId }.layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            }
        }
        supportFragmentManager.beginTransaction().add(containerId, MessageFragment()).commit()
    }
}
