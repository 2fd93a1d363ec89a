/*
 * Suspending click callback that asks RedPacketPanel to open the packet with this data's id;
 * scope, view and position go unused.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.RedPacketData
import kotlinx.coroutines.CoroutineScope

internal class RedPacketClickCoroutine(private val panel: RedPacketPanel, private val data: RedPacketData, private val position: Int) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        RedPacketPanel.accessOpenPacketFor(panel, data.id)
    }
}
