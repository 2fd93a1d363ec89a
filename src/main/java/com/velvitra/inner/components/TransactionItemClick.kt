/*
 * Suspending click handler that opens a red-packet screen when the transaction's bizType is 1 and
 * the detail screen of its inner item otherwise, each started with FLAG_ACTIVITY_NEW_TASK from the
 * adapter's context.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.RedPacketActivity
import com.velvitra.inner.services.TransactionData
import kotlinx.coroutines.CoroutineScope

class TransactionItemClick(private val adapter: TransactionAdapter, private val transaction: TransactionData) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // Any bizType other than 1 falls through to the detail screen.
        if (transaction.bizType == 1) {
            val intent = Intent(adapter.context!!, RedPacketActivity::class.java)
            intent.putExtra("redPacketId", transaction.redPacketId)
            adapter.context!!.startActivity(intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } else {
            val intent = Intent(adapter.context, InnerDetailNewActivity::class.java)
            // Marks the detail screen as an article with no jump to comments, keyed by innerId and
            // spaceId.
            intent.putExtra("isJumpComment", false)
            intent.putExtra("isArticle", true)
            intent.putExtra("innerId", transaction.innerId)
            intent.putExtra("spaceId", transaction.spaceId)
            adapter.context!!.startActivity(intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
