/*
 * Builds the report screen in code as a vertical column: a top bar, the reason list, and a hidden
 * text area. The ids set here are the handles that findViewById lookups rely on.
 * ReportStateConsumer finds the list by report_reason_list, so changing that id leaves its lookup
 * null and the reasons never show.
 */
package com.velvitra.inner.activities

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

/**
 * The report screen: a bar with quit and send, the reason list, and the text field that shows
 * once a reason is chosen.
 */
class ReportLayout : AnkoComponent<ReportActivity> {
    override fun createView(ui: AnkoContext<ReportActivity>): View {
        val ctx = ui.ctx
        // Density converts dp to pixels. On a 3.0 screen, 16dp padding becomes 48 px and 12dp
        // becomes 36 px.
        val dp = ctx.resources.displayMetrics.density
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }

        val bar = RelativeLayout(ctx)
        val quit = TextView(ctx).apply {
            id = R.id.accuse_quit
            text = ctx.getString(R.string.cancel)
            setPadding((16 * dp).toInt(), (12 * dp).toInt(), (16 * dp).toInt(), (12 * dp).toInt())
        }
        // -2 is WRAP_CONTENT. Quit sits at the start edge, the title in the centre and send at the
        // end edge.
        bar.addView(quit, RelativeLayout.LayoutParams(-2, -2).apply { addRule(RelativeLayout.ALIGN_PARENT_START) })
        val title = TextView(ctx).apply { text = ctx.getString(R.string.report); textSize = 17f }
        bar.addView(title, RelativeLayout.LayoutParams(-2, -2).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        val send = TextView(ctx).apply {
            id = R.id.accuse_send
            text = ctx.getString(R.string.send)
            setTextColor(android.graphics.Color.parseColor("#FF999999"))
            setPadding((16 * dp).toInt(), (12 * dp).toInt(), (16 * dp).toInt(), (12 * dp).toInt())
        }
        bar.addView(send, RelativeLayout.LayoutParams(-2, -2).apply { addRule(RelativeLayout.ALIGN_PARENT_END) })
        root.addView(bar, LinearLayout.LayoutParams(-1, -2))

        val list = ListView(ctx).apply { id = R.id.report_reason_list }
        // A height of 0 with weight 1 makes the list take all the height that the bar and the text
        // area leave.
        root.addView(list, LinearLayout.LayoutParams(-1, 0, 1f))

        val contentLayout = RelativeLayout(ctx).apply {
            id = R.id.report_reason_content_layout
            // The layout starts hidden, so the text field takes no room until something makes this
            // layout visible.
            visibility = View.GONE
        }
        val content = EditText(ctx).apply {
            id = R.id.report_reason_content
            gravity = Gravity.TOP
            minLines = 3
        }
        contentLayout.addView(content, RelativeLayout.LayoutParams(-1, -2))
        root.addView(contentLayout, LinearLayout.LayoutParams(-1, -2))

        // The root is attached to the Anko context with no layout params.
        ui.addView(root, null)
        return root
    }
}
