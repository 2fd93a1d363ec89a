package com.velvitra.inner.components

internal class MessageRetryAction(
	private val adapter: MessageAdapter
){
	operator fun invoke(){
		// Unlike the other actions, onRetry is called with no null check.
		adapter.onRetry()
	}
}
