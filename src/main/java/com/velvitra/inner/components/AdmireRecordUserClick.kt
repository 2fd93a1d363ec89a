package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.services.AdmireRecordData

class AdmireRecordUserClick(private val adapter: AdmireRecordAdapter, private val admireRecord: AdmireRecordData) {
    suspend operator fun invoke(v: View) {
        val intent2d = Intent(adapter.context, UserProfileActivity::class.java)
        // The profile opens with hasMemberControl set to false.
        intent2d.putExtra("hasMemberControl", false)
        intent2d.putExtra("userId", admireRecord.userId)
        adapter.context.startActivity(intent2d)
    }
}
