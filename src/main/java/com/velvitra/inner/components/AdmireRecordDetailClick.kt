/*
 * Opens the article detail screen for one admire record on tap, passing its innerId and spaceId
 * with the comment jump turned off; the scope and view arguments go unused.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.AdmireRecordData
import kotlinx.coroutines.CoroutineScope

class AdmireRecordDetailClick(private val adapter: AdmireRecordAdapter, private val admireRecord: AdmireRecordData) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        val intent = Intent(adapter.context, InnerDetailNewActivity::class.java)
        intent.putExtra("isJumpComment", false)
        intent.putExtra("isArticle", true)
        intent.putExtra("innerId", admireRecord.innerId)
        intent.putExtra("spaceId", admireRecord.spaceId)
        // The new-task flag lets startActivity work from a context that is not an Activity.
        adapter.context!!.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
