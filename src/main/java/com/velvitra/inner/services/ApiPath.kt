package com.velvitra.inner.services

import com.alibaba.sdk.android.oss.OSSClient
import com.velvitra.inner.bean.Token
import i.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * What every API factory and the OSS helpers share: one OkHttpClient, the session's token and the
 * "Bearer ..." authorization that the requests send, and the OSS client. InnerApplication sets
 * token and authorization from a stored session, the login sets them anew, FileCache sets
 * ossClient.
 */
object ApiPath {

    // Timeouts are 10 s to connect, 10 s to write and 30 s to read, as for the OSS image client.
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .a(10L, TimeUnit.SECONDS)
            .c(10L, TimeUnit.SECONDS)
            .b(30L, TimeUnit.SECONDS)
            .a()
    }

    var token: Token? = null

    var authorization: String? = null

    var ossClient: OSSClient? = null
}
