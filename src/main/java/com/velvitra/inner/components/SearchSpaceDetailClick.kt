/*
 * Opens the detail screen of a space found by search on tap, marking it as not joined and as
 * reached from search.
 */
package com.velvitra.inner.components

import com.velvitra.inner.components.SearchSpaceAdapter
import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.SpaceDetailActivity
import com.velvitra.inner.services.SearchSpace

class SearchSpaceDetailClick(private val adapter: SearchSpaceAdapter, private val space: SearchSpace) {

    suspend operator fun invoke(v:View) {
        val intent5 = Intent(adapter.context, SpaceDetailActivity::class.java)
        intent5.putExtra("spaceId", space.id)
        intent5.putExtra("isJoined", false)
        intent5.putExtra("isFromSearch", true)
        // The new-task flag lets this start work from a non-Activity context.
        adapter.context.startActivity(intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
