/*
 * Click handler sending the item's video, asserted non-null, to onVideoClick when that callback
 * exists.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListVideoPlayClick(private val adapter: InnerListAdapter, private val inner: Inner) {
    operator fun invoke(view: View) {
        adapter.onVideoClick?.invoke(inner.video!!)
    }
}
