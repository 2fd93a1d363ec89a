/*
 * Handles payment authorization results for the space settings screen. A message with what equal
 * to 2 carries a result map. Only when its status is 9000 and its code is 200 is the auth code
 * stored and payment started. Other message codes are ignored.
 */
package com.velvitra.inner.activities

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast

import com.velvitra.xiner.R

import com.velvitra.inner.util.AuthResult

class SpaceSettingPayHandler(setting: SpaceSettingActivity) : Handler() {

    private val activity: SpaceSettingActivity = setting

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            2 -> {
                val authResult = AuthResult(msg.obj as Map<String, String>, true)
                val resultStatus = authResult.resultStatus

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    // authCode is asserted non-null, so a passing result without an auth code
                    // throws.
                    activity.viewModel.setAuthCode(authResult.authCode!!)

                    activity.viewModel.pay(activity.viewModel.getPayInfo())
                } else {
                    Toast.makeText(activity, activity.getString(R.string.transaction_auth_failed), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
            }
        }
    }
}
