/*
 * Enters a space from the search results on tap. If the adapter reports the user as removed from
 * that space, it shows the space_profile_not_exist toast instead.
 */
package com.velvitra.inner.components

import com.velvitra.inner.components.SearchSpaceAdapter
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.services.SearchSpace
import com.velvitra.xiner.R

class SearchSpaceJoinClick(private val adapter: SearchSpaceAdapter, private val space: SearchSpace) {

    suspend operator fun invoke(v:View) {
        if (!adapter.isRemovedInSpace(space.id)) {
            val intent2 = Intent(adapter.context, InnerActivity::class.java)
            // Only spaceId is passed, without the joined and from-search extras that the detail
            // click sends.
            intent2.putExtra("spaceId", space.id)
            adapter.context.startActivity(intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.space_profile_not_exist), Toast.LENGTH_SHORT).show()
        }
    }
}
