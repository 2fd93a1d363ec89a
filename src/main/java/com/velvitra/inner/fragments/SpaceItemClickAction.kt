package com.velvitra.inner.fragments

import android.content.Intent
import android.support.v7.widget.RecyclerView
import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.components.SpaceViewHolder
import com.velvitra.inner.services.SpaceData

/**
 * A space row was tapped: the space's inner list opens.
 */
class SpaceItemClickAction(private val fragment: SpacesFragment) : (RecyclerView.ViewHolder, SpaceData) -> Unit {

    override fun invoke(holder: RecyclerView.ViewHolder, data: SpaceData) {
        fragment.selectedItem = holder as? SpaceViewHolder
        fragment.pendingSpaceId = data.spaceId
        val intent = Intent(fragment.context, InnerActivity::class.java)
        intent.putExtra("spaceId", data.spaceId)
        fragment.startActivity(intent)
    }
}
