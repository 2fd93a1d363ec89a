/*
 * Passes the clicked item's user id to the adapter's onIdSelected callback; nothing happens while
 * that callback is null.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListUserAction (private val adapter: InnerListAdapter,
                           private val inner: Inner): View.OnClickListener{

    override fun onClick(view: View) {
        adapter.onIdSelected?.invoke(inner.userId)
    }
}
