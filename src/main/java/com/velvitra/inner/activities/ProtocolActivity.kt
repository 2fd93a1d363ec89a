package com.velvitra.inner.activities

import android.annotation.SuppressLint
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.services.GlobalApi
import com.velvitra.inner.util.InnerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shows one of the app's protocol pages, chosen by the "protocolType" extra (USER_AGREEMENT,
 * PRIVACY_POLICY, RED_PACKET_RULE): the server gives the page's address for that key
 * (GlobalApi.getProtocolUrl), which then loads; an error is shown as the app shows errors.
 */
class ProtocolActivity : WebActivity() {
    /** Nothing loads until the server has given the page's address. */
    override fun pageUrl(): String? = null

    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        val key = intent.getStringExtra("protocolType") ?: return
        GlobalApi.companion.create().getProtocolUrl(key, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<WebResult>())
            .subscribe({ result ->
                val data = result.data
                if (result.code == 0 && data != null && data.isJsonPrimitive) agentWeb.go(data.asString)
                else InnerUtils.handleError(this, result.code, result.message, null)
            }, { InnerUtils.handleError(this, 1004, null, null) })
    }
}
