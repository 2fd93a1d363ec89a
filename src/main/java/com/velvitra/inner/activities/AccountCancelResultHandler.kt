/*
 * Handles the result of an account cancellation request as an RxJava Consumer. On code 0 it hides
 * the keyboard for the SMS code field and shows a success alert whose OK button runs
 * DialogConfirmAction. Code 9004 reveals the SMS code error tip, and any other code goes to
 * InnerUtils.handleError.
 */
package com.velvitra.inner.activities

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton

class AccountCancelResultHandler(val activity: AccountCancelDetailActivity) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        if (result.code == 0) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((activity.findViewById<View>(R.id.sms_code) as? EditText)?.windowToken, 0)
            (activity.alert(activity.getString(R.string.settings_account_cancel_submit_success)) {
                // DialogConfirmAction receives this handler. The dialog is made non-cancelable
                // only after show() returns, so the back key and outside taps cannot dismiss it.
                okButton(DialogConfirmAction(this@AccountCancelResultHandler))
            }.show() as AlertDialog).setCancelable(false)
        } else if (result.code == 9004) {
            // The entered SMS code was rejected.
            (activity.findViewById<View>(R.id.account_cancel_detail_sms_code_error_tips) as? TextView)?.visibility = View.VISIBLE
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}
