/*
 * Forwards the note board's senderId to the adapter's jumpToProfileAction.
 */
package com.velvitra.inner.components

import com.velvitra.inner.services.NoteBoardData

fun NoteBoardDetailSenderContinuation(adapter: NoteBoardDetailAdapter, noteBoardData: NoteBoardData) {
    adapter.jumpToProfileAction(noteBoardData.senderId)
}
