/*
 * Click handler that passes its Inner item's userId to the adapter's onIdSelected callback, doing
 * nothing when no callback is set.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class UserCallbackInvokeClick(private val adapter: InnerListAdapter, inner: Inner) {
    private val inner: Inner
    operator fun invoke(view: View?) {
        adapter.onIdSelected?.invoke(inner.userId)
    }

    init {
        this.inner = inner
    }
}
