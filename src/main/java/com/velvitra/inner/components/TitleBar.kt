package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.util.colorFromHex
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

/**
 * The bar at the top of a screen: a back arrow on the left that closes the screen, and the title
 * centred on the whole bar. Built by createView, then given its title with setTitle or title.
 */
class TitleBar : AnkoComponent<Context> {

    private var titleView: TextView? = null

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        // The bar is the screen's toolbar (R.id.appbar): the returnable screens take it as their
        // action bar, with their menu on it.
        ankoView({ Toolbar(it) }, 0) {
            id = R.id.appbar
            setNavigationIcon(R.drawable.ic_back_arrow)
            setNavigationOnClickListener { findActivity(context)?.onBackPressed() }
            titleView = textView {
                id = R.id.appbar_title
                textSize = 17f
                textColor = colorFromHex("#333333")
                typeface = AppTypefaces.getDefaultTypeface()
                gravity = Gravity.CENTER
            }
            titleView?.layoutParams = Toolbar.LayoutParams(Gravity.CENTER)
        }.apply {
            minimumHeight = dip(50)
            // The bar spans the screen even where its parent lays it out wrap_content, so that the
            // menu sits at its right end.
            minimumWidth = resources.displayMetrics.widthPixels
        }
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    fun title(title: String) = setTitle(title)

    private fun findActivity(ctx: Context): Activity? = when (ctx) {
        is Activity -> ctx
        is ContextWrapper -> findActivity(ctx.baseContext)
        else -> null
    }
}
