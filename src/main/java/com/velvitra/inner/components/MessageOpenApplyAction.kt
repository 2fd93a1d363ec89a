/*
 * A suspend click handler that opens the space-apply detail screen for one system message.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope
import android.view.View

import android.content.Intent
import com.velvitra.inner.activities.SpaceApplyDetailActivity
import com.velvitra.inner.services.SysMessageData

internal class MessageOpenApplyAction(
	private val adapter: MessageAdapter,
	private val message: SysMessageData
) : suspend (CoroutineScope, View?) -> Unit {
	override suspend fun invoke(scope: CoroutineScope, view: View?){
		// The screen is started from the adapter's context; the scope and view are not used.
		val intent = Intent(adapter.context, SpaceApplyDetailActivity::class.java)
		// The detail screen receives the message under the "applyMessage" key.
		intent.putExtra("applyMessage", message)
		adapter.context.startActivity(intent)
	}
}
