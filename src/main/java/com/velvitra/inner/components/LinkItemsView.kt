/*
 * A ListView that is also its own Anko component. It measures with an oversized AT_MOST height so
 * every row is laid out, and refresh notifies the attached BaseAdapter.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ListView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

class LinkItemsView: ListView, AnkoComponent<Context> {

  override fun createView(ui: AnkoContext<Context>): View {
    return this
  }

  constructor(context: Context) : super(context)

  // Measure with a very large AT_MOST height so that every item is laid out.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // MAX_VALUE shr 2 fits the 30 size bits of a MeasureSpec; a larger value would spill into the
    // mode bits.
    val expandSpec = View.MeasureSpec.makeMeasureSpec(
        Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
    super.onMeasure(widthMeasureSpec, expandSpec)
  }

  /**
   * Throws if no adapter is set or if it is not a BaseAdapter.
   */
  fun refresh() {
    (adapter as BaseAdapter).notifyDataSetChanged()
  }

}
