/*
 * Suspending click handler for a system message that opens SpaceApplySuccessActivity. It passes
 * the message's space name and date as extras.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.SpaceApplySuccessActivity
import com.velvitra.inner.services.SysMessageData

class SpaceApplySuccessOpenClick(private val adapter: MessageAdapter, data: SysMessageData) : suspend (CoroutineScope, View?) -> Unit {
    private val data: SysMessageData
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val i = Intent(adapter.context, SpaceApplySuccessActivity::class.java)
        // The type is fixed to approved, so this handler only ever opens the approved form of the
        // screen.
        i.putExtra("type", "approved")
        i.putExtra("spaceName", data.spaceName)
        i.putExtra("messageTime", data.date)
        // Unlike RedPacketOpenClick no FLAG_ACTIVITY_NEW_TASK is added, so this start relies on
        // adapter.context being an Activity context.
        adapter.context.startActivity(i)
    }

    init {
        this.data = data
    }
}
