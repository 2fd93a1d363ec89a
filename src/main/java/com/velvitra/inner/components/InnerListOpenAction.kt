/*
 * Forwards a click on an inner list entry to the adapter's onInnerClick callback, if one is set.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListOpenAction (private val adapter: InnerListAdapter,
                           private val inner: Inner): View.OnClickListener{

    override fun onClick(view: View) {
        adapter.onInnerClick?.invoke(inner)
    }
}
