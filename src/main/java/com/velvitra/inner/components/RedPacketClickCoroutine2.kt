package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.RedPacketData
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.RedPacketClickCoroutine2(
    view: View,
    holder: RedPacketPanel,
    data: RedPacketData,
    position: Int
) {
    with(holder) {
        // Only data.id is forwarded to the holder, always with the flag true.
        jumpToRedPacketDetail(data.id, true)
    }
}
