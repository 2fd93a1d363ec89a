package com.velvitra.inner.activities

import android.support.v7.app.AppCompatActivity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velvitra.inner.fragments.UserBriefFragment
import com.velvitra.inner.services.UserData
import org.jetbrains.anko.AnkoContext

/** The "more" tail of a long description on the "me" screen: opens the whole description in a brief dialog. */
class DescriptionSpanListener(
    private val userData: UserData,
    private val ui: AnkoContext<*>,
    private val component: MeUiComponent,
    private val owner: AnkoContext<*>) : ClickableSpan() {

    override fun onClick(widget: View) {
        val dialog = UserBriefFragment()
        dialog.description(userData.description!!)
        dialog.show((ui.owner as AppCompatActivity).supportFragmentManager, "Dialog")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
