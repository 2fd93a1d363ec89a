package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.RedPacketData
import kotlinx.coroutines.CoroutineScope

internal class RedPacketClickCoroutine(private val panel: RedPacketPanel, private val data: RedPacketData, private val position: Int) {
    /**
     * Opens the packet matching this data's id through the panel.
     */
    suspend fun create(scope: CoroutineScope, v: View?) {
        RedPacketPanel.openPacketFor(panel, data.id)
    }
}
