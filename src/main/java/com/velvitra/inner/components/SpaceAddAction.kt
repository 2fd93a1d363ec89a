/*
 * Any click triggers the adapter's jumpToAddSpace callback, which takes no arguments.
 */
package com.velvitra.inner.components

import android.view.View

class SpaceAddAction(private val adapter: SpaceAdapter): View.OnClickListener {
    override fun onClick(v: View) {
        adapter.jumpToAddSpace.invoke()
    }
}
