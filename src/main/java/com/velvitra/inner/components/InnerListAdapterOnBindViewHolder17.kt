/*
 * Forwards a click to the adapter's onInnerClick callback with the bound Inner item, doing nothing
 * when unset.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

internal class InnerListAdapterOnBindViewHolder17(
    private val adapter: InnerListAdapter,
    private val inner: Inner
) {
    operator fun invoke(view: View) {
        adapter.onInnerClick?.let { it(inner) }
    }

}
