/*
 * Reports a favourite tap by calling the adapter's optional onInnerAction with the item, the
 * enabled flag and true.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerFavouriteClick(val adapter: InnerListAdapter, private val inner: Inner) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onInnerAction?.invoke(inner, adapter.enabled, true)
    }
}
