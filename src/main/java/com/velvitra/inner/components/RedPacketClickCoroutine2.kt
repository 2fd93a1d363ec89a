/*
 * A suspend click handler that fetches RedPacketPanel's jump-to-detail function for holder and
 * calls it with the red packet's id and true. It does this whatever scope or view it receives. The
 * unchecked cast assumes a (Long, Boolean) function; a mismatch fails only when it is called.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.RedPacketData
import kotlinx.coroutines.CoroutineScope

internal class RedPacketClickCoroutine2(
    private val holder: RedPacketPanel,
    private val data: RedPacketData,
    private val position: Int
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        @Suppress("UNCHECKED_CAST")
        (RedPacketPanel.accessJumpToRedPacketDetail(holder) as (Long, Boolean) -> Unit)(data.id, true)
    }
}
