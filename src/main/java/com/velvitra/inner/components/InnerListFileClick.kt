/*
 * Click handler passing an item's first file, plus the next item, to the adapter's file callback.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListFileClick(private val adapter: InnerListAdapter, private val inner: Inner, private val next: Inner) {
    operator fun invoke(view: View) {
        adapter.onFileClick?.invoke(inner.files[0], next)
    }
}
