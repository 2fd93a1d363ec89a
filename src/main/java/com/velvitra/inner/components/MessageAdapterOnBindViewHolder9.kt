/*
 * Suspend click handler that opens UserProfileActivity for the message's userId, with
 * hasMemberControl false and the related Inner's spaceId when present.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SysMessageData

internal class MessageAdapterOnBindViewHolder9(
    private val adapter: MessageAdapter,
    private val data: SysMessageData
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val intent = Intent(adapter.context, UserProfileActivity::class.java)

        // The spaceId extra is added only when the message carries an Inner, so otherwise the
        // profile screen receives none.
        data.inner?.let {
            intent.putExtra("spaceId", it.spaceId)
        }
        intent.putExtra("hasMemberControl", false)
        intent.putExtra("userId", data.userId)
        adapter.context.startActivity(intent)
    }

}
