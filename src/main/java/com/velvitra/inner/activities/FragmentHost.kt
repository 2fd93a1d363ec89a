package com.velvitra.inner.activities

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.LinearLayout
import android.widget.TextView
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
 * The screen of the small host activities (messages, note boards, members): the appbar Toolbar
 * with its title view over one fragment. Returns the title view, empty until a caller writes it.
 */
fun AppCompatActivity.hostFragment(fragment: Fragment): TextView {
    val containerId = android.R.id.tabcontent
    lateinit var title: TextView
    UI {
        verticalLayout {
            ankoView({ Toolbar(it) }, 0) {
                id = R.id.appbar
                setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                title = textView {
                    id = R.id.appbar_title
                    textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                    textSize = 17f
                }
            }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
            frameLayout { id = containerId }.layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        }
    }
    if (supportFragmentManager.findFragmentById(containerId) == null) {
        supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }
    return title
}
