/*
 * Like the open action, a click hands the item to the adapter's onInnerClick callback when
 * present.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListViewAction (private val adapter: InnerListAdapter,
                           private val inner: Inner): View.OnClickListener{

    override fun onClick(view: View) {
        adapter.onInnerClick?.invoke(inner)
    }
}
