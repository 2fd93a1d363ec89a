/*
 * Opens NewRedPacketActivity from the bound fragment, passing the space id and the presenter's red
 * packet info as extras.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.NewRedPacketActivity
import kotlinx.coroutines.CoroutineScope

internal class RedPacketSendCoroutine(private val bindingHolder: DataModelBinder) {
    suspend fun create(scope: CoroutineScope, it: View?) {
        val intent = Intent(bindingHolder.fragment.activity, NewRedPacketActivity::class.java)
        // spaceId is put as null when the presenter has no inner.
        intent.putExtra("spaceId", bindingHolder.fragment.presenter.inner?.spaceId)
        intent.putExtra("redPacketInfo", bindingHolder.fragment.presenter.getRedPacketInfo())
        // The fragment must be attached to an activity here, since that activity is read with !!.
        with (bindingHolder.fragment.activity!!) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
