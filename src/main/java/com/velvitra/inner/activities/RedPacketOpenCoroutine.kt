package com.velvitra.inner.activities

import android.content.Intent
import com.velvitra.inner.services.Inner

internal class RedPacketOpenCoroutine(private val binder: RedPacketBinder, private val inner: Inner) {
    fun run() {
        // Always opens the space marked as not joined, regardless of actual membership.
        val i = Intent(binder.activity, SpaceDetailActivity::class.java)
        i.putExtra("isJoined", false)
        i.putExtra("spaceId", inner.spaceId)
        binder.activity.startActivity(i)
    }
}
