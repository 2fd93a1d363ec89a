/*
 * Handles payment authorization results for the red packet screen. A message with what equal to 2
 * carries a result map. Only when its status is 9000 and its code is 200 is the auth code stored
 * and payment started with the view model's pay info. Otherwise a failure toast is shown.
 */
package com.velvitra.inner.activities

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.velvitra.xiner.R

import com.velvitra.inner.util.AuthResult

import org.jetbrains.anko.toast

class RedPacketPayHandler(red: RedPacketActivity) : Handler() {

    private val activity: RedPacketActivity = red

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            2 -> {
                val authResult = AuthResult(msg.obj as Map<String, String>, true)
                val resultStatus = authResult.resultStatus

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    // authCode is asserted non-null, so a passing result without an auth code
                    // throws.
                    RedPacketActivity.getViewModel(activity).setAuthCode(authResult.authCode!!)

                    RedPacketActivity.getViewModel(activity).let { it.pay(it.getPayInfo()) }
                } else {
                    activity.toast(activity.getString(R.string.transaction_auth_failed))
                }
            }
            else -> {
            }
        }
    }
}
