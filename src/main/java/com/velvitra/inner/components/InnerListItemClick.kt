package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.Inner

class InnerListItemClick(private val adapter: InnerListAdapter, private val inner: Inner) {
    suspend operator fun invoke(v: View) {
        // A click invokes onInnerSelected and does nothing when it is unset.
        if(adapter.onInnerSelected != null)
            adapter.onInnerSelected!!.invoke(inner)
    }

}
