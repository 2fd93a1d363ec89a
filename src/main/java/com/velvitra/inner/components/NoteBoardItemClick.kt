/*
 * A tap on a note board row hands that entry's data, and the row position captured at creation, to
 * the adapter's openRedPacketAction.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.NoteBoardData

class NoteBoardItemClick(val adapter: NoteBoardDetailAdapter, val noteBoardData: NoteBoardData, val position: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        adapter.openRedPacketAction(noteBoardData, position)
    }

}
