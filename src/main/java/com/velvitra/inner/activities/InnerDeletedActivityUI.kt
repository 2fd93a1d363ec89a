package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

/**
 * The screen of an inner that is gone: the bar with its back arrow and a line that says so. Type
 * "deleted" tells of a deleted inner; any other type of content no longer there.
 */
class InnerDeletedActivityUI(private val type: String) : AnkoComponent<InnerDeletedActivity> {
    override fun createView(ui: AnkoContext<InnerDeletedActivity>): View {
        val ctx = ui.ctx
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Toolbar(ctx).apply { id = R.id.appbar }, LinearLayout.LayoutParams(-1, -2))
        val tips = TextView(ctx).apply {
            text = ctx.getString(if (type == "deleted") R.string.messages_inner_delete else R.string.messages_content_delete)
            textSize = 15f
            gravity = Gravity.CENTER
        }
        root.addView(tips, LinearLayout.LayoutParams(-1, 0, 1f))
        ui.addView(root, null)
        return root
    }
}
