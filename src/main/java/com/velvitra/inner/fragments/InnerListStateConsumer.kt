/*
 * Handles a load-more page for InnerFragment and is skipped while InnerActivity is paused. It
 * clears the loading flag, then appends a non-empty page through showInners. An empty page or a
 * failed request instead sets a footer state on the adapter, and a failure is also reported
 * through InnerUtils.handleError.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class InnerListStateConsumer
constructor(private val fragment: InnerFragment) : Consumer<FrontResult<List<Inner>>> {

    override fun accept(result: FrontResult<List<Inner>>) {
        val activity = fragment.activity as InnerActivity
        if (activity.isPaused) {
            return
        }

        // Cleared before branching so a further load-more can start after either success or
        // failure.
        fragment.setLoadingState(false)

        if(result.code == 0) {
            val inners = result.data!!
            if(inners.isNotEmpty()) {
                fragment.showInners(result.data!!)
            } else {
                (fragment.recyclerView!!.adapter as InnerListAdapter).loadMoreState?.setFooterState(2)
            }

        } else {
            InnerUtils.handleError(activity, result.code, null, null)
            (fragment.recyclerView!!.adapter as InnerListAdapter).loadMoreState?.setFooterState(3)
        }
    }

}
