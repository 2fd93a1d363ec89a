package com.velvitra.inner.fragments

import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.horcrux.svg.R
import com.velvitra.xiner.R as XinerR
import org.jetbrains.anko.AnkoContext

/**
 * The collections page: the list in its pull-to-refresh layout above the empty page (itself
 * pulled to refresh), and the "failed to load" line that replaces both when the first page fails.
 */
class FragmentViewFactory(private val fragment: CollectionsFragment) : (AnkoContext<Fragment>) -> Unit {
    override fun invoke(ui: AnkoContext<Fragment>) {
        val context = ui.ctx
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val root = FrameLayout(context)

        val content = LinearLayout(context)
        content.id = R.id.contentPanel
        content.orientation = LinearLayout.VERTICAL

        val emptyRefresh = SwipeRefreshLayout(context)
        emptyRefresh.id = XinerR.id.collection_empty_refresh
        val emptyTip = TextView(context)
        emptyTip.gravity = Gravity.CENTER
        emptyTip.setTextColor(Color.parseColor("#A5A5A5"))
        emptyTip.text = context.getString(XinerR.string.collection_empty_tips)
        emptyRefresh.addView(emptyTip, ViewGroup.LayoutParams(match, match))

        val refresh = SwipeRefreshLayout(context)
        refresh.id = XinerR.id.collection_refresh
        val list = RecyclerView(context)
        list.id = R.id.content
        list.layoutManager = LinearLayoutManager(context)
        refresh.addView(list, ViewGroup.LayoutParams(match, match))
        // As in CollectionActivityUi: the list, then the empty page below it in one column, so
        // that the empty page shows only while the list is gone.
        content.addView(refresh, LinearLayout.LayoutParams(match, match))
        content.addView(emptyRefresh, LinearLayout.LayoutParams(match, match))
        root.addView(content, FrameLayout.LayoutParams(match, match))

        val reload = LinearLayout(context)
        reload.id = XinerR.id.collection_list_reload_layout
        reload.gravity = Gravity.CENTER
        reload.visibility = View.GONE
        val reloadText = TextView(context)
        reloadText.setTextColor(Color.parseColor("#A5A5A5"))
        reloadText.text = context.getString(XinerR.string.error_loader_failed)
        reload.addView(reloadText)
        root.addView(reload, FrameLayout.LayoutParams(match, match))

        ui.addView(root, ViewGroup.LayoutParams(match, match))
    }
}
