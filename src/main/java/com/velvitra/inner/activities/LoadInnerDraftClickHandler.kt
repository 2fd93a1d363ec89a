/*
 * Opens NewRedPacketActivity for the current draft, passing the draft id as "spaceId" and the
 * draft's red packet as "redPacketInfo".
 */
package com.velvitra.inner.activities

import android.content.Intent
import android.view.View

class LoadInnerDraftClickHandler(private val activity: NewInnerActivity) {
    operator fun invoke(view: View) {
        val intent = Intent(activity, NewRedPacketActivity::class.java)
        intent.putExtra("spaceId", activity.presenter.getDraftId())
        intent.putExtra("redPacketInfo", activity.draftData.redPacket)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
