/*
 * Handles one page of a user's collections arriving from a reactive stream. On success it shows
 * the result's first value as a count in the title. It then either resets the list on the first
 * load or appends the page, and an empty later page updates the list footer instead. Any other
 * code goes to handleError, and both refresh spinners are stopped on every path.
 */
package com.velvitra.inner.activities

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.CollectionAdapter
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.util.handleError
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

class CollectionsResultConsumer(
    private val activity: UserCollectionsActivity): Consumer<FrontResult<Triple<Int, List<CollectionData>, Boolean>>> {

    override fun accept(t: FrontResult<Triple<Int, List<CollectionData>, Boolean>>?) {
        if (t!!.code == 0) {
            (activity.findViewById<View>(R.id.appbar_title) as? TextView)?.text = String.format("%s(%s)", activity.getString(R.string.personal_collection), t.data!!.first.toString())
            if (activity.paging.items == null) {
                // 第一次同步数据，直接Reset
                activity.resetCollections(t.data!!.second)
            } else {
                // 已经有数据了，根据是否为空确定是否有更多
                if (t.data!!.second.isNotEmpty()) {
                    activity.appendCollections(t.data!!.second)
                } else {
                    // An empty page after earlier data is treated as the end of the list, so the
                    // footer, if bound, is set to state 5.
                    val adapter = activity.recyclerView!!.adapter as CollectionAdapter
                    if (adapter.footerHolder != null) {
                        adapter.footerHolder!!.setFooterState(5)
                    }
                }
            }
        } else {
            handleError(activity, t.code, null, null)
        }

        (activity.findViewById<View>(R.id.collection_refresh) as? SwipeRefreshLayout)?.isRefreshing = false
        (activity.findViewById<View>(R.id.collection_empty_refresh) as? SwipeRefreshLayout)?.isRefreshing = false
    }
}
