/*
 * Builds the sticky inners screen in code. The root is a vertical column: the toolbar sits on top,
 * and a content area takes the rest of the height. Inside the content area, a RelativeLayout
 * stacks the refresh layout around the list, then the red packet holder, so the holder is drawn
 * over the list. The screen's callbacks and consumers find these views by their ids.
 */
package com.velvitra.inner.activities

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

/**
 * The sticky inners screen: the bar with its back arrow, the pull-to-refresh list of inners, and
 * over it the layout that holds the red packet panel.
 */
class StickyInnerActivityUI : AnkoComponent<StickyInnerActivity> {
    override fun createView(ui: AnkoContext<StickyInnerActivity>): View {
        val ctx = ui.ctx
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the bar keeps its own height.
        root.addView(Toolbar(ctx).apply { id = R.id.appbar }, LinearLayout.LayoutParams(-1, -2))
        val content = RelativeLayout(ctx)
        val refresh = SwipeRefreshLayout(ctx).apply { id = R.id.inner_refresh }
        val list = RecyclerView(ctx).apply {
            id = R.id.inner_list
            // StickyScrollListener casts this manager to LinearLayoutManager and returns early if
            // the cast fails, so another manager type would stop the video from pausing when
            // scrolled out of view.
            layoutManager = LinearLayoutManager(ctx)
        }
        refresh.addView(list, ViewGroup.LayoutParams(-1, -1))
        content.addView(refresh, RelativeLayout.LayoutParams(-1, -1))
        // It is added after the refresh layout, so it covers the list whenever ExpandCallback
        // makes it visible.
        content.addView(RelativeLayout(ctx).apply { id = R.id.inner_red_packet_layout }, RelativeLayout.LayoutParams(-1, -1))
        // A height of 0 with weight 1 makes the content fill whatever height the toolbar leaves.
        root.addView(content, LinearLayout.LayoutParams(-1, 0, 1f))
        ui.addView(root, null)
        return root
    }
}
