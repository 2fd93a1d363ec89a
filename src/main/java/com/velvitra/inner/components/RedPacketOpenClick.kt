/*
 * Suspending click handler for a system message that opens RedPacketActivity, passing the
 * message's extra value as a Long under redPacketId.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.RedPacketActivity
import com.velvitra.inner.services.SysMessageData

class RedPacketOpenClick(private val adapter: MessageAdapter, data: SysMessageData) : suspend (CoroutineScope, View?) -> Unit {
    private val data: SysMessageData
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // adapter.context is nullable here, so the !! throws if the adapter has no context.
        val i = Intent(adapter.context!!, RedPacketActivity::class.java)
        i.putExtra("redPacketId", data.extra.toLong())
        val context = adapter.context!!
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the adapter's context is not an
        // Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }

    init {
        this.data = data
    }
}
