package com.velvitra.inner.activities

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.google.gson.JsonParser
import com.velvitra.inner.util.AuthResult
import com.velvitra.inner.util.PayResult
import com.velvitra.xiner.R
import org.jetbrains.anko.toast

/**
 * The new-inner screen's main-thread handler; it keeps the screen that owns it. what 1 carries
 * Alipay's answer for the red packet's order: a paid order ("9000") is handed on to be sent with
 * the red packet, any other answer shows that the payment failed. what 2 carries the answer of
 * Alipay's authorisation: an authorised one ("9000", code "200") goes on as the auth progress,
 * which builds the order; any other answer shows that it failed.
 */
class InnerHandler(val activity: NewInnerActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        if (msg.what == 2) {
            @Suppress("UNCHECKED_CAST")
            val authResult = AuthResult(msg.obj as Map<String, String>, true)
            val authorised = TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")
            if (authorised) activity.presenter.setAuthCode(authResult.authCode!!)
            else activity.toast(activity.getString(R.string.transaction_auth_failed))
            activity.presenter.postAuthProgress(authorised)
        }
        if (msg.what != 1) return
        @Suppress("UNCHECKED_CAST")
        val payResult = PayResult(msg.obj as Map<String, String>)
        if (TextUtils.equals(payResult.resultStatus(), "9000")) {
            activity.presenter.setPayResultJson(JsonParser().parse(payResult.resultInfo()).asJsonObject
                .getAsJsonObject("alipay_fund_trans_app_pay_response"))
            activity.presenter.startPayOrder()
        } else {
            activity.toast(activity.getString(R.string.transaction_pay_failed))
        }
    }
}
