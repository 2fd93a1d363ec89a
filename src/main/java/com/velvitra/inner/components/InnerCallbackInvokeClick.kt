/*
 * Click handler that reports its Inner item to the adapter's onInnerAction callback.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerCallbackInvokeClick(private val adapter: InnerListAdapter, inner: Inner) {
    private val inner: Inner
    operator fun invoke(view: View?) {
        // With no callback set the click does nothing; otherwise it passes the adapter's current
        // enabled flag and false as the third argument.
        adapter.onInnerAction?.invoke(inner, adapter.enabled, false)
    }

    init {
        this.inner = inner
    }
}
