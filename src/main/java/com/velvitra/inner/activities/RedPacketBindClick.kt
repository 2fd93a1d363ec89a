/*
 * A suspending click handler that gets the red packet screen's view model for the binder's
 * activity and asks it to open the packet.
 */
package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class RedPacketBindClick(
    val binder: RedPacketDetailConsumer<*>
) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        RedPacketActivity.getViewModel(binder.activity).openRedPacket()
    }
}
