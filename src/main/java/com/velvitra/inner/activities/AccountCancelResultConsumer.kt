/*
 * Switches the account-cancel detail screen to one of three outcomes based on the result it
 * receives. A zero code with a non-empty list of SpaceData shows the failure panel, which lists
 * every item's title and the presenter's email with the current time. A zero code with an empty
 * list shows the email panel, focuses its input and forces the soft keyboard up. Any other code
 * goes to InnerUtils.handleError. Views are looked up on each call, and a missing or differently
 * typed view is skipped through the safe casts.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import java.util.Date

class AccountCancelResultConsumer(private val activity: AccountCancelDetailActivity): Consumer<Any> {
    override fun accept(t: Any) {
        (t as FrontResult<List<SpaceData>>).let {
            if(it.code == 0) {
                // A zero code requires non-null data; null data throws here.
                val dataList = it.data!!
                if(dataList.isNotEmpty()) {
                    (activity.findViewById(R.id.account_cancel_detail_fail) as? RelativeLayout)?.visibility = View.VISIBLE
                    (activity.findViewById(R.id.account_cancel_detail_title) as? TextView)?.text =
                            activity.getString(R.string.settings_account_cancel_fail)

                    var spaceDetails = ""
                    for(i in 0 until dataList.size) {
                        // Each title is wrapped in 【】, and 、 goes only between items. Titles A and
                        // B give 【A】、【B】, and a single title A gives 【A】.
                        spaceDetails += if(i < dataList.size - 1) {
                            String.format("【%s】、", dataList[i].title)
                        } else {
                            String.format("【%s】", dataList[i].title)
                        }
                    }
                    val current = InnerUtils.formatDateMinute(Date())
                    // The format string receives the email first and the current time second, so
                    // its placeholders must follow that order.
                    val detail = String.format(activity.getString(R.string.settings_account_cancel_fail_detail),
                            activity.getPresenter().getEmail(), current)
                    val spaceDetail = String.format(activity.getString(R.string.settings_account_cancel_fail_space_detail),
                            spaceDetails)

                    (activity.findViewById(R.id.account_cancel_detail_fail_text) as? TextView)?.text = detail
                    (activity.findViewById(R.id.account_cancel_detail_fail_space_text) as? TextView)?.text = spaceDetail
                } else {
                    (activity.findViewById(R.id.account_cancel_detail_email) as? LinearLayout)?.visibility = View.VISIBLE
                    (activity.findViewById(R.id.account_cancel_detail_title) as? TextView)?.text =
                            activity.getString(R.string.settings_account_cancel_email_title)
                    (activity.findViewById(R.id.account_cancel_detail_email_text) as? EditText)?.requestFocus()
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).
                            toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                }
            } else {
                InnerUtils.handleError(activity, it.code, null, null)
            }
        }
    }
}
