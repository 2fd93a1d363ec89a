package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.util.colorFromHex
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

/**
 * The bar at the top of a screen: a back arrow on the left that closes the screen, and the title
 * centred on the whole bar. Built by createView, then given its title with setTitle or title.
 */
class TitleBar : AnkoComponent<Context> {

    private var titleView: TextView? = null

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        relativeLayout {
            imageView {
                setImageResource(R.drawable.ic_back_arrow)
                setPadding(dip(18), 0, dip(18), 0)
                setOnClickListener { findActivity(context)?.onBackPressed() }
            }.lparams {
                height = matchParent
                addRule(android.widget.RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(android.widget.RelativeLayout.CENTER_VERTICAL)
            }
            titleView = textView {
                textSize = 17f
                textColor = colorFromHex("#333333")
                typeface = AppTypefaces.getDefaultTypeface()
                gravity = Gravity.CENTER
            }.lparams {
                addRule(android.widget.RelativeLayout.CENTER_IN_PARENT)
            }
        }.apply {
            minimumHeight = dip(50)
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
