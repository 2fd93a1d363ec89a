/*
 * Forwards a click to the adapter's onInnerAction callback with the item, the adapter's enabled
 * flag and false.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListPinAction (private val adapter: InnerListAdapter,
                          private val inner: Inner): View.OnClickListener{

    override fun onClick(view: View) {
        adapter.onInnerAction?.invoke(inner, adapter.enabled, false)
    }
}
