/*
 * Builds the whole layout with Anko's UI DSL inside initView. A coloured toolbar holds the scan
 * title, and a text view below it shows the intent's "result" extra. The text is read from the
 * intent while the view is built.
 */
package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.widget.LinearLayout
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.UI
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/** Shows a scanned text that is no link and no code of the app (extra "result"), selectable to copy. */
class StringDisplayActivity : RxReturnableActivity() {
    override fun initView() {
        UI {
            verticalLayout {
                // Theme 0 passes no theme of its own, so the toolbar uses the activity's theme.
                ankoView({ Toolbar(it) }, 0) {
                    id = R.id.appbar
                    setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                    textView(R.string.qrscan_title) {
                        id = R.id.appbar_title
                        textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                        textSize = 17f
                    }
                }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
                // A missing extra shows an empty text instead of failing on null.
                textView(intent.getStringExtra("result") ?: "") {
                    textSize = 15f
                    // Selectable text lets the user mark and copy the scanned content.
                    setTextIsSelectable(true)
                }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                    // Only the left, top and right margins are set; the bottom margin stays 0.
                    setMargins(dip(16), dip(16), dip(16), 0)
                }
            }
        }
    }
}
