/*
 * Handles the inner-list result for InnerFragment and does nothing while the hosting InnerActivity
 * is paused. On success it hands the list to the fragment and marks the new-inner tip. If a
 * pending detail id sits in LruMemoryCache, it then opens InnerDetailNewActivity for it once. Code
 * 9002 removes the space in the view model and shows an alert that cannot be cancelled; other
 * codes go to InnerUtils.handleError.
 */
package com.velvitra.inner.fragments

import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.LruMemoryCache
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.alert

internal class InnerListResultConsumer
constructor(val fragment: InnerFragment) : Consumer<FrontResult<List<Inner>>> {

    override fun accept(result: FrontResult<List<Inner>>) {
        val activity = fragment.activity as InnerActivity
        // Returning here also skips the refresh-spinner reset at the end of the method.
        if (activity.isPaused) {
            return
        }

        if(result.code == 0) {
            fragment.setInners(result.data!!, false)
            fragment.viewModel!!.markNewInnerTip()

            // >> 进入详情页面
            if (LruMemoryCache.INSTANCE.get("jumpDetailInnerId") != null) {
                // The cast assumes the cached value was stored as a Long; any other type throws
                // ClassCastException here.
                val innerId = LruMemoryCache.INSTANCE.get("jumpDetailInnerId") as Long
                val intent = Intent(fragment.context, InnerDetailNewActivity::class.java)
                intent.putExtra("innerId", innerId)
                intent.putExtra("spaceId", fragment.viewModel!!.getSpaceId())
                intent.putExtra("fromInnerList", true)
                val context = fragment.context!!
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // Removed right after launching so a later list refresh does not open the same
                // detail page again.
                LruMemoryCache.INSTANCE.remove("jumpDetailInnerId")
            }
            // << 进入详情页面

        } else if(result.code == 9002) {
            fragment.viewModel!!.removeSpace()

            (fragment.requireActivity().alert(
                    fragment.getString(R.string.space_member_no_add_space_tips),
                    null,
                    SpaceTipListener(this)
            ).show() as android.app.Dialog).setCancelable(false);

        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }

        (fragment.view?.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout)?.isRefreshing = false
        (fragment.view?.findViewById<View>(R.id.inner_empty_refresh) as? SwipeRefreshLayout)?.isRefreshing = false

    }

}
