/*
 * Passes the item's first file and the item to onFileClick, if one is set.
 */
package com.velvitra.inner.components

import com.velvitra.inner.services.Inner

fun InnerListAdapterFileContinuation(adapter: InnerListAdapter, inner: Inner) {
    adapter.onFileClick?.invoke(inner.files[0],inner)
}
