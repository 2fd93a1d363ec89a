package com.velvitra.inner.components

import android.view.View

import com.velvitra.inner.services.Inner

internal class InnerCommentAction(
    private val adapter: InnerListAdapter,
    private val inner: Inner
) {
    fun invoke(view: View) {
        // Hands the inner to onInnerSelected; no-op when that callback is null.
        adapter.onInnerSelected?.let {
            it(inner)
        }
    }
}
