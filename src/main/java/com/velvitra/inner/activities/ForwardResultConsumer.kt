/*
 * Handles the result of forwarding an inner by raising that inner's forward count and redrawing
 * its row in the list of StickyInnerActivity.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import e.a.d.f_2

class ForwardResultConsumer(private val activity: StickyInnerActivity) : f_2<FrontResult<Pair<Inner, Boolean>>> {

    override fun accept(result: FrontResult<Pair<Inner, Boolean>>) {
        val inners = activity.recyclerView!!.adapter as InnerListAdapter
        // The update needs a zero code, a true second flag and an index other than -1; otherwise
        // the list is left unchanged.
        if (result.code == 0 && result.data!!.second && (result.data!!.first.index != -1)) {
            result.data!!.first.forwardCount = result.data!!.first.forwardCount!! + 1
            inners.updateInner(result.data!!.first.index!!, result.data!!.first)
            inners.notifyItemChanged(result.data!!.first.index!!)
        }
    }
}
