/*
 * Click handler giving the item's non-null video to the adapter's onVideoClick callback, when set.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListVideoClick(private val adapter: InnerListAdapter, private val inner: Inner) {
    operator fun invoke(view: View) {
        adapter.onVideoClick?.invoke(inner.video!!)
    }
}
