/*
 * A tap on a note board sender opens their profile through the adapter's jumpToProfileAction,
 * using the entry's senderId.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.NoteBoardData

class NoteBoardSenderClick(val adapter: NoteBoardDetailAdapter, val noteBoardData: NoteBoardData) : View.OnClickListener{
    override fun onClick(v: View?) {
        adapter.jumpToProfileAction(noteBoardData.senderId)
    }

}
