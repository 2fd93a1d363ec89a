package com.velvitra.inner.activities

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.LinearLayout
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/**
 * The user's spaces arrived: the list (R.id.space_list) is rebuilt with one card each, and the
 * empty state shows in its place when there is none; an error is told. Both refreshes stop.
 */
class SpaceListConsumer(private val activity: UserSpacesActivity) : Consumer<FrontResult<List<@JvmSuppressWildcards SpaceData>>> {
    override fun accept(result: FrontResult<List<SpaceData>>) {
        activity.findViewById<SwipeRefreshLayout>(R.id.space_refresh)?.isRefreshing = false
        activity.findViewById<SwipeRefreshLayout>(R.id.space_empty_refresh)?.isRefreshing = false
        if (result.code != 0) {
            InnerUtils.handleError(activity, result.code, null, null)
            return
        }
        val spaces = result.data ?: emptyList()
        val list = activity.findViewById<LinearLayout>(R.id.space_list) ?: return
        list.removeAllViews()
        list.addView(UserSpacesActivity.buildSpaceList(activity, spaces))
        activity.findViewById<View>(R.id.space_refresh)?.visibility = if (spaces.isEmpty()) View.GONE else View.VISIBLE
        activity.findViewById<View>(R.id.space_empty_refresh)?.visibility = if (spaces.isEmpty()) View.VISIBLE else View.GONE
    }
}
