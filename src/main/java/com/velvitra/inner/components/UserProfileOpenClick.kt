/*
 * Suspending click handler for a system message that opens UserProfileActivity for the message's
 * userId. It adds the related Inner's spaceId when the message carries one.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.services.SysMessageData

class UserProfileOpenClick(private val adapter: MessageAdapter, data: SysMessageData) : suspend (CoroutineScope, View?) -> Unit {
    private val data: SysMessageData
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val i = Intent(adapter.context, UserProfileActivity::class.java)
        // Member controls are always turned off for profiles opened from a message.
        i.putExtra("hasMemberControl", false)
        // When the message has no Inner, the intent carries no spaceId extra at all.
        if (data.inner != null)
            i.putExtra("spaceId", data.inner!!.spaceId)
        i.putExtra("userId", data.userId)
        adapter.context.startActivity(i)
    }

    init {
        this.data = data
    }
}
