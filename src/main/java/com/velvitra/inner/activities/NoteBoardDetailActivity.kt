/*
 * Builds the board screen in code. The toolbar, titled from the intent, sits above a frame
 * container, and both are inside a relative root kept for getRootLayout(). The fragment goes into
 * that container only if none is there yet.
 */
package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.fragments.NoteBoardDetailFragment
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.UI
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * The note board of one member in a space (extras spaceId, userId and title). The board itself is
 * a NoteBoardDetailFragment, which adds its red packet panel to the root layout.
 */
class NoteBoardDetailActivity : RxReturnableActivity() {
    /**
     * Set only in initView(), so calling getRootLayout() before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootLayout: RelativeLayout

    fun getRootLayout(): RelativeLayout = rootLayout

    override fun initView() {
        // The framework's tabcontent id serves as the container id, and the check below looks up
        // an existing fragment by the same id.
        val containerId = android.R.id.tabcontent
        UI {
            rootLayout = relativeLayout {
                verticalLayout {
                    ankoView({ Toolbar(it) }, 0) {
                        id = R.id.appbar
                        setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                        textView(intent.getStringExtra("title") ?: "") {
                            id = R.id.appbar_title
                            textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                            textSize = 17f
                        }
                    }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
                    // The container fills the height left under the 56dp toolbar.
                    frameLayout { id = containerId }.layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
                }.layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
            }
        }
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // this container, so a new one is added only when none is found.
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            supportFragmentManager.beginTransaction().add(containerId, NoteBoardDetailFragment()).commit()
        }
    }
}
