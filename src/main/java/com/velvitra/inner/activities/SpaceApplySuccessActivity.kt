/*
 * Builds the whole result page in code with Anko, with no layout file: the intent extras pick the
 * message text, and an optional time line is added below it. The back arrow at the top finishes
 * the screen.
 */
package com.velvitra.inner.activities

import android.view.Gravity
import android.widget.LinearLayout
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Tells the end of an application (extras type, spaceName and messageTime): "approved" when an
 * admin accepted it, "joined" when the user joined at once, else sent and waiting for an admin.
 */
class SpaceApplySuccessActivity : RxNormalActivity() {

    override fun initView() {
        val type = intent.getStringExtra("type")
        // Defaults to empty so that a missing name never shows as "null" in the message.
        val spaceName = intent.getStringExtra("spaceName") ?: ""
        val time = intent.getStringExtra("messageTime")
        // A null or unknown type falls to the else branch. For example, type "applied" with
        // spaceName "Books" gives the space_apply_space text, a space, then "Books".
        val message = when (type) {
            "approved" -> getString(R.string.space_apply_approved_message) + spaceName
            "joined" -> getString(R.string.inner_detail_joined_space, spaceName)
            else -> getString(R.string.space_apply_space) + " " + spaceName
        }
        // Anko's Activity.UI sets the built view tree as this activity's content view.
        UI {
            verticalLayout {
                gravity = Gravity.CENTER_HORIZONTAL
                backgroundColor = InnerUtils.colorFromHex("#FF2FC5B7")
                imageView { imageResource = R.drawable.ic_back_arrow_white; setOnClickListener { finish() } }
                        .layoutParams = LinearLayout.LayoutParams(dip(48), dip(48)).apply { gravity = Gravity.START; topMargin = dip(24) }
                imageView { imageResource = R.drawable.space_apply_background }
                        .layoutParams = LinearLayout.LayoutParams(dip(120), dip(120)).apply { topMargin = dip(48) }
                textView(message) { textSize = 17f; gravity = Gravity.CENTER; textColor = InnerUtils.colorFromHex("#FFFFFFFF") }
                        .layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { setMargins(dip(24), dip(24), dip(24), 0) }
                // SpaceApplyActivity passes no messageTime, so on its "joined" and "applied"
                // screens this line is left out.
                if (time != null) {
                    textView(time) { textColor = InnerUtils.colorFromHex("#FFE0F5F3") }
                            .layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply { topMargin = dip(8) }
                }
            }
        }
    }
}
