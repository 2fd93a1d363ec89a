/*
 * Suspending click action that hands a system message and its holder's apply button layout and
 * text views to the adapter's onBindMessage.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.support.v7.widget.RecyclerView
import android.view.View

import com.velvitra.inner.services.SysMessageData

internal class MessageBindAction(
    private val adapter: MessageAdapter,
    private val data: SysMessageData,
    private val holder: RecyclerView.ViewHolder
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // holder must be a SystemMessageViewHolder with non-null applyButtonText, or the cast or
        // !! throws.
        adapter.onBindMessage(
            data,
            (holder as SystemMessageViewHolder).applyButtonLayout,
            holder.applyButtonText!!
        )
    }
}
