/*
 * A suspend click handler that asks the message adapter to retry.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope
import android.view.View

internal class MessageRetryAction(
	private val adapter: MessageAdapter
) : suspend (CoroutineScope, View?) -> Unit {
	override suspend fun invoke(scope: CoroutineScope, view: View?){
		// The scope and view passed in are not used.
		adapter.onRetry()
	}
}
