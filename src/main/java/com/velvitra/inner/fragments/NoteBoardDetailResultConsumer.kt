/*
 * Receives the RxJava result of a note board detail request and applies it to the detail fragment.
 * A code of 0 counts as success and fills the list; any other code goes to the shared error
 * handler with the hosting activity.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.NoteBoardDetailActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class NoteBoardDetailResultConsumer(private val fragment: NoteBoardDetailFragment) :
    Consumer<FrontResult<List<NoteBoardData>>> {

    override fun accept(frontResult: FrontResult<List<NoteBoardData>>) {
        if (frontResult.code == 0) {
            fragment.canSend = false
            // The data is copied into a mutable list for the adapter, and the !! makes a success
            // result with null data throw.
            fragment.initAdapter(frontResult.data!!.toMutableList())
        } else {
            InnerUtils.handleError(fragment.activity as NoteBoardDetailActivity, frontResult.code, null, null)
        }
    }
}
