/*
 * Toggles a space's stick state via SpaceAdapter.toggleStickOf, given the clicked view, space id
 * and current non-null isStick flag.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.SpaceData

class SpaceStickAction(private val adapter: SpaceAdapter,
                       private val data: SpaceData): View.OnClickListener {

    override fun onClick(v: View) {
        SpaceAdapter.toggleStickOf(adapter, v, data.spaceId, data.isStick!!)
    }
}
