/*
 * Hands the tapped note board entry and its adapter position to the adapter's openRedPacketAction
 * callback, invoked unconditionally on each click.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.NoteBoardData

class NoteBoardDetailSelectAction(private val adapter: NoteBoardDetailAdapter,
                                  private val data: NoteBoardData,
                                  private val position: Int): View.OnClickListener {

    override fun onClick(view: View) {
        adapter.openRedPacketAction.invoke(data, position)
    }
}
