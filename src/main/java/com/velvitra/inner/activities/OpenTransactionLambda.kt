/*
 * Suspend click handler that starts TransactionActivity from the owning consumer's activity, with
 * no extras.
 */
package com.velvitra.inner.activities

import android.content.Intent
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class OpenTransactionLambda(private val owner: RedPacketDetailConsumer<*>): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val intent = Intent(owner.activity, TransactionActivity::class.java)
        owner.activity.startActivity(intent)
    }
}
