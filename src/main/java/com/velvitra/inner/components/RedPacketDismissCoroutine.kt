package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.RedPacketData
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.RedPacketDismissCoroutine(
    view: View,
    holder: RedPacketPanel,
    data: RedPacketData,
    position: Int
) {
    with(holder) {
        // Both arguments are null and the flag is false; nothing from data is passed.
        controlRedPacketShow(null, null, false)
    }
}
