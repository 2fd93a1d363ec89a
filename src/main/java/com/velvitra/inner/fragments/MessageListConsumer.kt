/*
 * Handles the first page of system messages for MessageFragment by switching between the list, the
 * empty-state layout and the loading layout. A successful result shows either the empty layout or
 * the list filled through showMessages, then refreshes the red point. A failure goes to the shared
 * error handler. The loading layout is hidden on every path.
 */
package com.velvitra.inner.fragments

import android.view.View
import android.widget.LinearLayout
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SysMessageData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class MessageListConsumer(private val fragment: MessageFragment) : Consumer<FrontResult<List<SysMessageData>>> {
    override fun accept(frontResult: FrontResult<List<SysMessageData>>) {
        if (frontResult.code == 0) { // success
            // An empty list shows only the empty-state layout. Each view lookup is skipped quietly
            // if the fragment has no view or the view is not a LinearLayout.
            if (frontResult.data!!.isEmpty()) {
                (fragment.view?.findViewById<View>(R.id.message_refresh) as? LinearLayout)?.visibility = View.GONE
                (fragment.view?.findViewById<View>(R.id.empty_message_layout) as? LinearLayout)?.visibility = View.VISIBLE
                (fragment.view?.findViewById<View>(R.id.message_load_layout) as? LinearLayout)?.visibility = View.GONE
            }
            else {
                (fragment.view?.findViewById<View>(R.id.message_refresh) as? LinearLayout)?.visibility = View.VISIBLE
                (fragment.view?.findViewById<View>(R.id.empty_message_layout) as? LinearLayout)?.visibility = View.GONE
                (fragment.view?.findViewById<View>(R.id.message_load_layout) as? LinearLayout)?.visibility = View.GONE

                fragment.showMessages(frontResult.data!!)
            }

            fragment.getMessageViewModel().refreshRedPoint(fragment.activity!!)
        }
        else {
            InnerUtils.handleError(fragment.activity as RxReturnableActivity, frontResult.code, null, null)
            (fragment.view?.findViewById<View>(R.id.message_load_layout) as? LinearLayout)?.visibility = View.GONE
        }
    }
}
