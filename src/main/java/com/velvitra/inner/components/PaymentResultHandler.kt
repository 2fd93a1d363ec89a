/*
 * Handles payment and authorization results sent as Messages to the owning InnerDetailFragment.
 * what 1 is a payment, and status "9000" with a non-empty resultInfo parses the response object,
 * stores the built params and adds the red packet. what 2 is an authorization, and status "9000"
 * with code "200" stores the trade number and token and binds the account.
 */
package com.velvitra.inner.components

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.google.gson.JsonParser
import com.nispok.snackbar.Snackbar
import com.velvitra.inner.util.AuthResult
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.PayResult
import com.velvitra.xiner.R
import org.jetbrains.anko.toast

class PaymentResultHandler(private val owner: InnerDetailFragment) : Handler(){
    override fun handleMessage(msg: Message) {
        // Other what values are ignored.
        when(msg.what){
            // Payment result
            1 ->{
                // obj must be a Map<String, String>; any other type throws here.
                val payResult = PayResult(msg.obj as Map<String, String>)
                val resultInfo = payResult.resultInfo()
                val resultStatus = payResult.resultStatus()
                if(TextUtils.equals(resultStatus, "9000")){
                    // A success status with empty resultInfo only shows a snackbar, and the button
                    // stays disabled.
                    if(resultInfo != null && resultInfo != ""){
                        // This throws if resultInfo is not JSON or lacks the response object.
                        owner.viewModel.payResultJson = owner.buildPayParams(JsonParser().parse(resultInfo).asJsonObject
                                .get("alipay_fund_trans_app_pay_response").asJsonObject)
                        owner.viewModel.addRedPacket(owner.viewModel.payResultJson!!)
                    } else
                        Snackbar.with(owner.activity).text(owner.activity.getString(R.string.red_packet_create_fail_tips))
                                .textColor(InnerUtils.parseColor("#F43530")).color(InnerUtils.parseColor("#FCD5A5"))
                                .duration(5000L).show(owner.activity)
                } else {
                    owner.activity.toast(owner.activity.getString(R.string.transaction_pay_failed))
                    // On failure the red packet is cleared and the button enabled again, so the
                    // user can retry.
                    owner.clearRedPacket()
                    owner.setButtonEnable(true)
                }
            }
            // Authorization result
            2 -> {
                val authResult = AuthResult(msg.obj as Map<String, String>, true)
                if (TextUtils.equals(authResult.resultStatus(), "9000")
                        && TextUtils.equals(authResult.resultCode(), "200")) {
                    // Both values must be present once the status and code match, or this throws.
                    owner.viewModel.outTradeNo = authResult.outTradeNo()!!
                    owner.viewModel.authToken = authResult.authToken()!!
                    owner.viewModel.bindAlipayUid(owner.viewModel.authToken)
                } else {
                    owner.activity.toast(owner.activity.getString(R.string.transaction_auth_failed))
                }
            }
        }
    }
}
