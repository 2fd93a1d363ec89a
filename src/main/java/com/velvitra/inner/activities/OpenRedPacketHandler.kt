/*
 * Opens NewRedPacketActivity for the draft in outer.activity, passing the presenter's draft id as
 * spaceId and the draft's current red packet.
 */
package com.velvitra.inner.activities

import android.content.Intent
import android.view.View

internal class OpenRedPacketHandler(private val outer: InnerDataBinder) {

    operator fun invoke(view: View) {
        val intent = Intent(outer.activity, NewRedPacketActivity::class.java)
        intent.putExtra("spaceId", outer.activity.presenter.getDraftId())
        intent.putExtra("redPacketInfo", outer.activity.draftData.redPacket)
        outer.activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
