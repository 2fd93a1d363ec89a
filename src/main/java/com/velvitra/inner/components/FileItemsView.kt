/*
 * A ListView that is also its own Anko component. It measures itself tall enough to hold every
 * row, and refresh asks the attached adapter to redraw.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ListView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

class FileItemsView: ListView, AnkoComponent<Context> {

  override fun createView(ui: AnkoContext<Context>): View {
    return this
  }

  constructor(context: Context) : super(context)

  // Measure with a very large AT_MOST height so that every item is laid out.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Shifting MAX_VALUE right by 2 keeps the size inside the 30 bits MeasureSpec leaves for size,
    // since the top two bits hold the mode.
    val expandSpec = View.MeasureSpec.makeMeasureSpec(
        Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
    super.onMeasure(widthMeasureSpec, expandSpec)
  }

  /**
   * Needs an adapter that is a BaseAdapter; otherwise the cast throws.
   */
  fun refresh() {
    (adapter as BaseAdapter).notifyDataSetChanged()
  }

}
