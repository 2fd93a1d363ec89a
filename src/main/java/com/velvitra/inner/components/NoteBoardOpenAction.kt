/*
 * Opens NoteBoardDetailActivity for a note board entry, passing the owner's display title, user id
 * and space id as intent extras.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.NoteBoardDetailActivity
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.util.InnerUtils

class NoteBoardOpenAction(private val adapter: NoteBoardAdapter,
                          private val data: NoteBoardData): View.OnClickListener{

    override fun onClick(view: View) {
        val intent = Intent(adapter.context, NoteBoardDetailActivity::class.java)
        // The title comes from InnerUtils.userNameOrCanceled, which also receives the user's
        // status; userName must be non-null here.
        intent.putExtra("title", InnerUtils.userNameOrCanceled(data.userName!!, data.userStatus, adapter.context))
        intent.putExtra("userId", data.userId)
        intent.putExtra("spaceId", data.spaceId);

        adapter.context.startActivity(intent)
    }
}
