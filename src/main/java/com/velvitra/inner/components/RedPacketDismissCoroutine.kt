/*
 * A suspend handler that fetches RedPacketPanel's show-control function for holder and calls it
 * with a null packet, a null position and false. It does this whatever scope or view it receives.
 * The unchecked cast assumes a (RedPacketData?, Int?, Boolean) function.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.RedPacketData
import kotlinx.coroutines.CoroutineScope

internal class RedPacketDismissCoroutine(
    private val holder: RedPacketPanel,
    private val data: RedPacketData,
    private val position: Int
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        @Suppress("UNCHECKED_CAST")
        (RedPacketPanel.accessControlRedPacketShow(holder) as (RedPacketData?, Int?, Boolean) -> Unit)(null, null, false)
    }
}
