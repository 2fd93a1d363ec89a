/*
 * Click handler handing the item's spaceId to the adapter's onTimeChanged callback, when set.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListSpaceClick(private val adapter: InnerListAdapter, private val inner: Inner) {
    operator fun invoke(view: View) {
        adapter.onTimeChanged?.invoke(inner.spaceId)
    }
}
