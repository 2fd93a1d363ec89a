/*
 * Opens SpaceMembersActivity for the note board's spaceId, with type admin and isTransfer set to
 * false.
 */
package com.velvitra.inner.components

import android.content.Intent
import com.velvitra.inner.activities.SpaceMembersActivity
import com.velvitra.inner.services.NoteBoardData

fun NoteBoardDetailMembersContinuation(adapter: NoteBoardDetailAdapter, noteBoardData: NoteBoardData) {
    val intent = Intent(adapter.context, SpaceMembersActivity::class.java)
    intent.putExtra("isTransfer",false)
    intent.putExtra("type","admin")
    intent.putExtra("spaceId", noteBoardData.spaceId)

    // No NEW_TASK flag is added, so this relies on adapter.context being an Activity.
    adapter.context.startActivity(intent)
}
