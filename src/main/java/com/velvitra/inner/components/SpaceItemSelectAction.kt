/*
 * Passes a tapped space and the view holder it was bound with to the adapter's jumpToInnerList
 * callback.
 */
package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvitra.inner.services.SpaceData

class SpaceItemSelectAction(private val adapter: SpaceAdapter,
                            private val holder: RecyclerView.ViewHolder,
                            private val data: SpaceData): View.OnClickListener{
    override fun onClick(v: View) {
        adapter.jumpToInnerList.invoke(holder, data)
    }

}
