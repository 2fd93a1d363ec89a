/*
 * A suspend function value that ignores its scope and view and starts SpaceDetailActivity from the
 * binder's activity for inner's spaceId, flagged as not joined.
 */
package com.velvitra.inner.activities

import android.content.Intent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import com.velvitra.inner.services.Inner

internal class RedPacketOpenCoroutine(private val binder: RedPacketDetailConsumer<*>, private val inner: Inner) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val i = Intent(binder.activity, SpaceDetailActivity::class.java)
        i.putExtra("isJoined", false)
        // Same two extras that SpaceOpenCoroutine sends when a space is not among the joined ones.
        i.putExtra("spaceId", inner.spaceId)
        binder.activity.startActivity(i)
    }
}
