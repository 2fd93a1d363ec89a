/*
 * Opens the profile of the user behind one admire record on tap, passing that userId with member
 * control turned off; the scope and view arguments go unused.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.services.AdmireRecordData
import kotlinx.coroutines.CoroutineScope

class AdmireRecordUserClick(private val adapter: AdmireRecordAdapter, private val admireRecord: AdmireRecordData) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        val intent2d = Intent(adapter.context, UserProfileActivity::class.java)
        intent2d.putExtra("hasMemberControl", false)
        intent2d.putExtra("userId", admireRecord.userId)
        // No new-task flag is added here, so this start expects an Activity context.
        adapter.context.startActivity(intent2d)
    }
}
