/*
 * Reports a favour toggle by passing the negated favoured flag and the item to onItemChecked, when
 * that callback is set.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListFavourClick(private val adapter: InnerListAdapter, private val inner: Inner) {
    suspend operator fun invoke(v: View){
        adapter.onItemChecked?.invoke(!inner.favoured!!, inner)
    }
}
