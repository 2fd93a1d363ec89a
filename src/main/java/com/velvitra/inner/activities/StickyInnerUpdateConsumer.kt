package com.velvitra.inner.activities

import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.Inner
import io.reactivex.functions.Consumer

internal class StickyInnerUpdateConsumer<T> (private val activity: StickyInnerActivity) : Consumer<Pair<Inner, Boolean>> {
    override fun accept(update: Pair<Inner, Boolean>) {
        val adapter = activity
                .recyclerView!!
                .adapter as InnerListAdapter

        // Only updates whose second element is true are applied.
        if (update.second) {
            val position = update.first.index
            // A missing index or an index of -1 is skipped. Otherwise that row is replaced and redrawn.
            if (position != null && position != -1) {
                adapter.updateInner(position!!, update.first)
                adapter.notifyItemChanged(position)
            }
        }
    }
}
