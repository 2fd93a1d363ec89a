/*
 * Consumes a page of collections whose data pairs a total count with that page's items. On success
 * the header shows the count, and the first load replaces the list. A later non-empty page is
 * appended, and an empty later page sets the footer to state 5. Errors go to
 * InnerUtils.handleError, and both refresh indicators are stopped whatever the result.
 */
package com.velvitra.inner.activities

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.CollectionAdapter
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

class CollectionListResultHandler(private val activity: CollectionListActivity) : Consumer<FrontResult<Pair<Int, MutableList<CollectionData>>>> {
    override fun accept(result: FrontResult<Pair<Int, MutableList<CollectionData>>>) {
        // data is dereferenced with !! only on this branch, so a result with code 0 must carry
        // data.
        if (result.code == 0) {
            (activity.findViewById<View>(R.id.apply_approved_message_layout) as? TextView)?.run {
                // With a count of 12 the title becomes the personal_collection text followed by
                // "(12)".
                val title = String.format("%s(%s)", activity.getString(R.string.personal_collection), result.data!!.first.toString())
                text = title
            }

            // The first load is recognised by currentValue() being null, not by a page number, and
            // in that case the page replaces the list rather than being appended.
            if (activity.collections.currentValue() == null) {
                activity.showCollections(result.data!!.second)
            } else {
                if (result.data!!.second.isNotEmpty()) {
                    activity.addCollections(result.data!!.second)
                } else {
                    val adapter = activity.recyclerView!!.adapter as CollectionAdapter
                    adapter.footerHolder?.setFooterState(5)
                }
            }
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
        (activity.findViewById<View>(R.id.collection_detail_transparent_more) as? SwipeRefreshLayout)?.isRefreshing = false
        (activity.findViewById<View>(R.id.collection_detail_header_line) as? SwipeRefreshLayout)?.isRefreshing = false
    }
}
