/*
 * Handles the forward tap on a list item. A deleted source or a forward ban shows a toast.
 * Otherwise the tap is tracked and the item goes to onInnerSelected.
 */
package com.velvitra.inner.components

import android.view.View
import android.widget.Toast
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.EventTracker
import com.velvitra.xiner.R
import java.util.LinkedHashMap

class InnerListForwardClick(private val adapter: InnerListAdapter, private val inner: Inner) {
    suspend operator fun invoke(v: View) {
        //转发
        if (inner.sourceInnerDeleted == true) {
            // This check runs before canForward, so a deleted source shows this tip whatever
            // canForward holds.
            Toast.makeText(adapter.context, adapter.context.getString(R.string.inner_detail_delete_forward_tips), Toast.LENGTH_SHORT).show()
        } else {
            if(inner.canForward!!) {
                // The event is recorded with an empty parameter map before the callback runs.
                EventTracker.instance.trackEvent(adapter.context!!, "forward_innerList", LinkedHashMap<String,String>())
                if(adapter.onInnerSelected != null) adapter.onInnerSelected!!.invoke(inner)
            }
            else {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.inner_detail_ban_forward_tips), Toast.LENGTH_SHORT).show()
            }
        }

    }
}
