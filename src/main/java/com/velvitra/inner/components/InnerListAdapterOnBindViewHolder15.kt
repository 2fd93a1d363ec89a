/*
 * Forwards a click to the adapter's onInnerAction with this item, the adapter's enabled flag and
 * true; skipped when unset.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

internal class InnerListAdapterOnBindViewHolder15(
    private val adapter: InnerListAdapter,
    private val inner: Inner
) {
    operator fun invoke(view: View) {
        adapter.onInnerAction?.let { it(inner, adapter.enabled, true) }
    }

}
