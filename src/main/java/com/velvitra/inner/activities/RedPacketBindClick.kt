package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Click handler that asks the binder's activity view model to open the red packet.
 */
internal class RedPacketBindClick(
    val binder: RedPacketDataBinder
) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        binder.activity.viewModel.openRedPacket()
        return Unit
    }
}
