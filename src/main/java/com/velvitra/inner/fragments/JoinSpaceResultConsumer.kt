/*
 * Applies the result of answering a join-space application in the message screen. Code 0 with data
 * 0 shows the status area as accepted and sets the message's applyStatus to 1; other data under
 * code 0 changes nothing. Some error codes map to toast texts. Codes without a mapping go to
 * InnerUtils.handleError with no toast.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import org.jetbrains.anko.toast

internal class JoinSpaceResultConsumer(private val fragment: MessageFragment) : Consumer<FrontResult<Int>> {

    override fun accept(result: FrontResult<Int>) {
        if (result.code == 0) {
            if (result.data == 0) {
                // accepted
                fragment.getStatusLayout()!!.backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                fragment.getStatusText()!!.textColor = InnerUtils.colorFromHex("#66C2B9")
                fragment.getStatusText()!!.text = fragment.getString(R.string.space_apply_accepted)
                fragment.getMessageData()!!.applyStatus = 1
            }
        } else {
            val resultText: String
            // Under code -1 the data picks the text: -1 gives the expired text, 1 and 2 have their
            // own strings, and any other value returns with no toast.
            resultText = if (result.code == -1) {
                if (result.data!! != -1) {
                    if (result.data!! == 1) {
                        fragment.getString(R.string.join_space_has_joined)
                    } else if (result.data!! == 2) {
                        fragment.getString(R.string.join_space_has_refused)
                    } else {
                        return
                    }
                } else {
                    fragment.getString(R.string.join_space_apply_expired)
                }
            } else if (result.code == 3002) {
                fragment.getString(R.string.join_space_apply_expired)
            } else {
                InnerUtils.handleError(fragment.activity as RxReturnableActivity, result.code, null, null)
                return
            }
            fragment.requireActivity().toast(resultText)
        }
    }
}
