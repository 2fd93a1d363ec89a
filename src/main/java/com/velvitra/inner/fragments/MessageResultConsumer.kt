/*
 * Handles a further page of system messages for MessageFragment. A non-empty page is appended to
 * the list. An empty page or an error code sets the MessageAdapter's footer to its no-more-data or
 * error state.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.MessageAdapter
import com.velvitra.inner.services.SysMessageData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

internal class MessageResultConsumer(private val fragment: MessageFragment) : Consumer<FrontResult<List<SysMessageData>>> {
    override fun accept(frontResult: FrontResult<List<SysMessageData>>) {
        if (frontResult.code == 0) { // success
            println("frontResult.data!!.size:" + frontResult.data!!.size)

            if (frontResult.data!!.isNotEmpty()) {
                fragment.appendMessages(frontResult.data!!)

                return
            }
            else {
                // The footer changes only if the adapter currently holds a footer holder;
                // otherwise the empty page is silently ignored.
                val footerViewHolder = (fragment.getMessageList()!!.adapter as MessageAdapter).footerHolder ?: return

                footerViewHolder.setFooterState(2) // no more data
            }
        }
        else {
            InnerUtils.handleError(fragment.activity as RxReturnableActivity, frontResult.code, null, null)

            val footerViewHolder = (fragment.getMessageList()!!.adapter as MessageAdapter).footerHolder ?: return

            footerViewHolder.setFooterState(3) // error loading data
        }

    }
}
