/*
 * Applies updated Inner items to the sticky list. When the pair's flag is true and the item's
 * index is not -1, the adapter entry is replaced and only that row is redrawn. Any other value is
 * ignored.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.Inner

import io.reactivex.functions.Consumer

class StickyInnerConsumer(activity: StickyInnerActivity) : Consumer<Pair<Inner, Boolean>> {

    private val activity = activity

    override fun accept(inner: Pair<Inner, Boolean>) {
        val adapter = activity.recyclerView!!.adapter as InnerListAdapter

        if(inner.second) {
            if (inner.first.index != -1) {
                val index = inner.first.index!!
                adapter.updateInner(index, inner.first)
                adapter.notifyItemChanged(index)
            }
        }

    }
}
