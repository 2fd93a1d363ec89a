/*
 * Receives payment and authorization results posted as messages and routes them to
 * AdmirePayFragment and its pay presenter. Message code 1 carries a payment result: on success its
 * JSON info is unwrapped into pay params and submitted, otherwise the user sees a snackbar or
 * toast. Message code 2 carries an authorization result, whose auth code and user id are stored on
 * the presenter before the presenter's pay params are submitted. Any other code is ignored.
 */
package com.velvitra.inner.fragments

import android.text.TextUtils
import com.velvitra.inner.util.AuthResult
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.PayResult
import com.velvitra.xiner.R

/**
 * Built with the no-argument Handler constructor, so messages are handled on the looper of the
 * thread that created it.
 */
internal class PayResultHandler(private val fragment: AdmirePayFragment) : android.os.Handler() {
    override fun handleMessage(msg: android.os.Message) {
        lateinit var toast: android.widget.Toast
        when (msg.what) {
            1 -> { // pay result
                val payResult = PayResult(msg.obj as Map<String, String>)
                val resultData = payResult.resultInfo()
                // 判断resultStatus 为9000则代表支付成功
                val resultStatus = payResult.resultStatus()
                if (android.text.TextUtils.equals(resultStatus, "9000")) {

                    // A success status with null or empty info is treated as a failure and shown
                    // as a red snackbar for five seconds.
                    if (resultData != null && resultData != "") {
                        val jsonParser = com.google.gson.JsonParser()

                        // The info string must parse as a JSON object containing the named
                        // response object. Malformed text or a missing key throws here instead of
                        // reaching the snackbar.
                        val jsonObj = jsonParser.parse(resultData)
                        val finalPayResult = jsonObj.asJsonObject.get("alipay_fund_trans_app_pay_response").asJsonObject
                        val payParams = fragment.buildPayParams(finalPayResult)
                        AdmirePayFragment.getPayPresenter(fragment).submitPayResult(payParams)

                        fragment.dismissDialog()
                    }
                    else {
                        com.nispok.snackbar.Snackbar.with(fragment.context)
                                .text(fragment.getString(R.string.red_packet_create_fail_tips))
                                .textColor(InnerUtils.colorFromHex("#F43530"))
                                .color(InnerUtils.colorFromHex("#FCD5A5"))
                                .duration(5000L)
                                .show(fragment.activity)
                    }

                } else {
                    toast = android.widget.Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.transaction_pay_failed), android.widget.Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            2 -> { // auth result
                val authResult = AuthResult(msg.obj as Map<String, String>, true)
                val resultStatus = authResult.resultStatus()

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode(), "200")) {
                    AdmirePayFragment.getPayPresenter(fragment).setAuthCode(authResult.authCode()!!)
                    AdmirePayFragment.getPayPresenter(fragment).setUserId(authResult.userId()!!)
                    AdmirePayFragment.getPayPresenter(fragment).submitPayResult(AdmirePayFragment.getPayPresenter(fragment).getPayParams())
                }
                else {
                    toast = android.widget.Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.transaction_auth_failed), android.widget.Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }
}
