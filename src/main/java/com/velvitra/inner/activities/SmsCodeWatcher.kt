package com.velvitra.inner.activities

import android.view.View
import android.widget.EditText
import com.velvitra.xiner.R
import kotlinx.coroutines.CoroutineScope

/** A tap on the SMS code field hides the tip that the code entered before was wrong. */
class SmsCodeWatcher(private val input: EditText, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        input.rootView.findViewById<View>(R.id.account_cancel_detail_sms_code_error_tips)?.visibility = View.GONE
    }
}
