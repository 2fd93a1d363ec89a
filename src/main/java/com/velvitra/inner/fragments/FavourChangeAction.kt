package com.velvitra.inner.fragments

import android.content.Intent
import com.velvitra.inner.activities.RedPacketActivity

/** The red packet panel asks for a red packet's detail: it opens on the red packet screen. */
internal class FavourChangeAction(private val fragment: HotsFragment) : (Long, Boolean) -> Unit {
    override fun invoke(redPacketId: Long, robbed: Boolean) {
        val intent = Intent(fragment.activity, RedPacketActivity::class.java)
        intent.putExtra("redPacketId", redPacketId)
        fragment.startActivity(intent)
    }
}
