/*
 * Builds the notice read list screen in code and fills it. createView stacks a toolbar, a weighted
 * scroll view holding the lists container and a fixed-height button at the bottom. showMembers
 * rebuilds only that container, so the lists can be refilled later from the container alone;
 * NoticeReadListConsumer finds it by id.
 */
package com.velvitra.inner.activities

import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.velvitra.inner.services.NoticeReadMemberList
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip

/**
 * The notice read list: the bar, who has not read the notice and who has, each under a heading with
 * its count, and for the space's managers (role below 3) the button that sends the notice again.
 */
class NoticeReadUiUpdater(private val items: NoticeReadMemberList, private val role: Int) : AnkoComponent<NoticeReadActivity> {
    override fun createView(ui: AnkoContext<NoticeReadActivity>): View {
        val ctx = ui.ctx
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Toolbar(ctx).apply { id = R.id.appbar }, LinearLayout.LayoutParams(-1, -2))
        val lists = LinearLayout(ctx).apply {
            id = R.id.notice_read_lists
            orientation = LinearLayout.VERTICAL
            setPadding(ctx.dip(16), ctx.dip(8), ctx.dip(16), ctx.dip(8))
        }
        // Height 0 with weight 1 lets the scroll view take all the height left between the toolbar
        // and the 48dp button.
        root.addView(ScrollView(ctx).apply { addView(lists) }, LinearLayout.LayoutParams(-1, 0, 1f))
        val pushAgain = TextView(ctx).apply {
            id = R.id.notice_read_push_again
            text = ctx.getString(R.string.notice_read_push_again)
            gravity = Gravity.CENTER
            setTextColor(InnerUtils.colorFromHex("#FFFFFFFF"))
            setBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7"))
            // For example, a role of 2 shows the button and a role of 3 hides it.
            visibility = if (role < 3) View.VISIBLE else View.GONE
        }
        root.addView(pushAgain, LinearLayout.LayoutParams(-1, ctx.dip(48)))
        showMembers(lists, items)
        ui.addView(root, null)
        return root
    }

    companion object {
        /** Writes both lists: a heading with the count, then one member a line. */
        fun showMembers(lists: LinearLayout, items: NoticeReadMemberList) {
            // Clearing first stops a refill from appending a second copy of both sections.
            lists.removeAllViews()
            addSection(lists, R.string.notice_read_unread, items.unreadList)
            addSection(lists, R.string.notice_read_read, items.readList)
        }

        private fun addSection(lists: LinearLayout, heading: Int, members: List<SpaceMemberData>) {
            val ctx = lists.context
            // The heading string takes the member count as its format argument, so an empty list
            // still shows its heading with 0.
            lists.addView(TextView(ctx).apply { text = ctx.getString(heading, members.size); textSize = 13f })
            for (member in members) {
                // Each line is built by InnerUtils.asUserTitle from the member's title and status.
                lists.addView(TextView(ctx).apply { text = InnerUtils.asUserTitle(member.title, member.status, ctx); textSize = 15f })
            }
        }
    }
}
