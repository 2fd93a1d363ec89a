/*
 * Handles messages that carry a payment authorization result for TransactionActivity. A message
 * whose what is 2 is wrapped in an AuthResult. If both status strings match, the auth code is
 * stored on the presenter and the presenter's pending transaction is submitted. Otherwise a short
 * failure toast is shown, and any other message is ignored.
 */
package com.velvitra.inner.activities

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.velvitra.inner.util.AuthResult
import com.velvitra.xiner.R

class PaymentResultHandler(private val activity: TransactionActivity) : Handler() {

    override fun handleMessage(msg: Message) {
        // auth result message
        if (msg.what == 2) {
            // msg.obj must be a Map, or the cast throws.
            @Suppress("unchecked_cast")
            val authResult = AuthResult(msg.obj as Map<String, String>, true)
            // Both resultStatus "9000" and resultCode "200" are required. A match on only one of
            // them still counts as a failure.
            if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                // The auth code is handed to the presenter before the submit call on the next
                // line, and a null authCode throws here.
                activity.presenter.updateAuthCode(authResult.authCode!!)
                activity.presenter.submitTransaction(activity.presenter.pendingTransaction)
            } else {
                val text = activity.getString(R.string.transaction_auth_failed)
                val toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }

}
