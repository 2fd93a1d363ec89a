/*
 * Lays out the field editor with Anko: a teal toolbar carrying a white title, then an edit field
 * set 16dp in from the left, top and right edges.
 */
package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * The screen of UpdateStringActivity: the toolbar (R.id.appbar, with the title) and the text field
 * R.id.update_string holding the value. The description is edited on several lines, other keys on
 * one.
 */
class SUpdateUI(private val key: String?, private val title: String?, private val text: String) : AnkoComponent<UpdateStringActivity> {
    override fun createView(ui: AnkoContext<UpdateStringActivity>): View = with(ui) {
        verticalLayout {
            // Toolbar has no Anko builder here, so ankoView creates it. The 0 passes no theme
            // override.
            ankoView({ Toolbar(it) }, 0) {
                id = R.id.appbar
                setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                textView {
                    id = R.id.appbar_title
                    // A null title shows as an empty string.
                    text = title ?: ""
                    textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                    textSize = 17f
                }
            }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
            editText {
                id = R.id.update_string
                // this@SUpdateUI is needed because inside the editText block, text would mean the
                // field's own text.
                setText(this@SUpdateUI.text)
                // Selecting at text.length puts the cursor after the last character, for example
                // at 5 for "hello".
                setSelection(this@SUpdateUI.text.length)
                textSize = 15f
                // Only the exact key "description" gets multi-line input with at least four lines.
                // A null key or any other key stays single-line.
                if (key == "description") {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    minLines = 4
                } else {
                    setSingleLine(true)
                }
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                setMargins(dip(16), dip(16), dip(16), 0)
            }
        }
    }
}
