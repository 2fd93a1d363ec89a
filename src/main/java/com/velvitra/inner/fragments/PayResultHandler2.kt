/*
 * Receives the pay and auth outcomes posted to NoteBoardDetailFragment's handler and writes them
 * into its view model. what == 1 is a payment result: status "9000" with a non-empty result parses
 * JSON, builds signData from the nested response object and copies payResultJson into payResult.
 * An empty result shows a failure snackbar, and any other status toasts a payment failure. what ==
 * 2 is an auth result, which succeeds only with status "9000" and result code "200"; other what
 * values are ignored.
 */
package com.velvitra.inner.fragments

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast
import com.google.gson.JsonParser
import com.nispok.snackbar.Snackbar
import com.velvitra.inner.util.AuthResult
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.PayResult
import com.velvitra.xiner.R

class PayResultHandler2 internal constructor(private val fragment: NoteBoardDetailFragment) : Handler() {

    override fun handleMessage(msg: Message) {
        var toastMsg: String?

        if (msg.what == 1) {
            // Unchecked cast: the sender must post a Map<String, String> as obj, or this throws
            // ClassCastException.
            val rawResult = msg.obj as Map<String, String>

            val payResult = PayResult(rawResult)
            val resultInfo = payResult.result// 同步返回需要验证的信息

            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                if (resultInfo != null && resultInfo != "") {
                    val jsonParser = JsonParser()
                    // parse throws on malformed JSON, asJsonObject throws when the root or nested
                    // value is not a JSON object, and a missing key yields null and then a
                    // NullPointerException.
                    val root = jsonParser.parse(resultInfo)
                    val alipay_fund_trans_app_pay_response = root.asJsonObject.get("alipay_fund_trans_app_pay_response")
                    val data = alipay_fund_trans_app_pay_response.asJsonObject
                    fragment.viewModel.signData = fragment.buildRedPacketParams(data)
                    // payResultJson must already be set before the payment returns, otherwise the
                    // !! throws.
                    fragment.viewModel.payResult = fragment.viewModel.payResultJson!!
                } else {
                    Snackbar.with(fragment.context)
                            .text(fragment.getString(R.string.red_packet_create_fail_tips))
                            .textColor(InnerUtils.colorFromHex("#F43530"))
                            .color(InnerUtils.colorFromHex("#FCD5A5"))
                            .duration(5000L).show(fragment.activity)
                }
            } else {
                toastMsg = fragment.getString(R.string.transaction_pay_failed)
                val toast = Toast.makeText(fragment.requireActivity(), toastMsg, Toast.LENGTH_SHORT)
                toast.show()
            }

        } else if (msg.what == 2) {
            val rawResult = msg.obj as Map<String, String>

            val authResult = AuthResult(rawResult, true)
            val resultStatus = authResult.resultStatus

            // 判断resultStatus 为“9000”且result_code
            // 为“200”则代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                // Both authCode and userId must be present on success, since each is forced with
                // !!.
                fragment.viewModel.signData = authResult.authCode!!
                fragment.viewModel.setPayerUid(authResult.userId!!)
                // Copied from signData just after it was set, so authSign and signData both hold
                // the auth code.
                fragment.viewModel.authSign = fragment.viewModel.signData
            } else {
                // 其他状态值则为授权失败
                toastMsg = fragment.getString(R.string.transaction_auth_failed)
                val toast = Toast.makeText(fragment.requireActivity(), toastMsg, Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }
}
