/*
 * ListView that also serves as an Anko component returning itself; it shows its items through
 * InfoListAdapter and measures every row instead of scrolling.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ListView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

class ListItemsView(context: Context) : ListView(context), AnkoComponent<Context> {
    var listItems: List<ListItem>? = null
        set(value) {
            field = value
            // Each assignment builds a new InfoListAdapter; assigning null stores the null and
            // then throws at the !!.
            adapter = InfoListAdapter(listItems!!)
        }

    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        this@ListItemsView
    }

    fun refreshAdapter() {
        (adapter as BaseAdapter).notifyDataSetChanged()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting MAX_VALUE right by 2 keeps the size clear of the spec's two mode bits, and
        // AT_MOST lets the list grow to fit all rows.
        val heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
