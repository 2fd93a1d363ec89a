package com.velvitra.inner.activities

import android.view.View
import android.widget.LinearLayout
import com.velvitra.xiner.R

/**
 * Runs 200 ms after the attachment panel unfolds, once the keyboard has gone: the attachment
 * container is measured again for its children's new visibility.
 */
class FoldDelayRunnable(private val outer: NewInnerFoldConsumer2) : Runnable {
    override fun run() {
        (outer.activity.findViewById<View>(R.id.new_inner_add_attachment_layout) as? LinearLayout)?.requestLayout()
    }
}
