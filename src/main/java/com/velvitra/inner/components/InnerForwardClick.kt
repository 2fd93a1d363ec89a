/*
 * Handles a forward tap on a list item and picks one of four outcomes from the article status and
 * the item's forward flags.
 */
package com.velvitra.inner.components

import android.view.View
import android.widget.Toast
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.EventTracker
import com.velvitra.xiner.R
import java.util.LinkedHashMap

class InnerForwardClick(val adapter: InnerListAdapter, private val articleData: ArticleData, private val inner: Inner) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Status 2 skips all forward checks and hands the item to onInnerAction with false as the
        // last argument.
        if (articleData.status != 2) {
            // A deleted source takes priority over canForward, so such items only show a tip
            // toast.
            if (inner.sourceInnerDeleted == true) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.inner_detail_delete_forward_tips), Toast.LENGTH_SHORT).show()
            } else if (inner.canForward!!) {
                EventTracker.instance.trackEvent(adapter.context!!, "forward_innerList", LinkedHashMap())
                adapter.onInnerSelected?.invoke(inner)
            } else {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.inner_detail_ban_forward_tips), Toast.LENGTH_SHORT).show()
            }
        } else {
            adapter.onInnerAction?.invoke(inner, adapter.enabled, false)
        }
    }
}
