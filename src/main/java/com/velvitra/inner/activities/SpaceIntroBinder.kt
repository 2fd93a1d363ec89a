/*
 * Builds the layout of the introduction editor with Anko: a fixed-height toolbar with a title text
 * sits above a multi-line text field that is filled with the introduction passed in.
 * SpaceLoadHandler later finds that field by R.id.space_introduction.
 */
package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.text.InputType
import android.view.Gravity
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
 * The screen of SpaceIntroductionActivity: the toolbar (R.id.appbar) and the several-line field
 * R.id.space_introduction holding the introduction.
 */
class SpaceIntroBinder(private val value: String?) : AnkoComponent<SpaceIntroductionActivity> {
    override fun createView(ui: AnkoContext<SpaceIntroductionActivity>): View = with(ui) {
        verticalLayout {
            // ankoView adds the support Toolbar to the layout. Theme 0 means no theme wrapper is
            // applied to its context.
            ankoView({ Toolbar(it) }, 0) {
                id = R.id.appbar
                setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
                textView(R.string.space_profile_introduction) {
                    id = R.id.appbar_title
                    textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                    textSize = 17f
                }
            }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(56))
            // This field is the one SpaceLoadHandler fills, moves the cursor in, and enables only
            // when the screen is editable.
            editText {
                id = R.id.space_introduction
                hint = context.getString(R.string.space_profile_introduction_placeholder)
                gravity = Gravity.TOP
                // The multi-line flag lets Enter start a new line inside the text class, and
                // minLines keeps six rows visible even when the field is empty.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                minLines = 6
                textSize = 15f
                // A null introduction becomes an empty field, so the hint shows.
                setText(value ?: "")
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                setMargins(dip(16), dip(16), dip(16), 0)
            }
        }
    }
}
