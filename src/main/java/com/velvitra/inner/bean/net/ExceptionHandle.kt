package com.velvitra.inner.bean.net

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a stream error into the message and code that a LogicResult carries: an HTTP error keeps
 * its status (401, 404, 500 ... which FrontResult.generateError maps), a failed connection is
 * NETWORK_ERROR, an unreadable reply SERVER_ERROR, an ApiException API_ERROR, anything else
 * UNKNOWN_ERROR. The code of the last handled error is read through errorCode.
 */
class ExceptionHandle {

    companion object {
        var errorCode: Int = ErrorStatus.UNKNOWN_ERROR
            private set

        fun handleException(e: Throwable): String {
            e.printStackTrace()
            val message: String
            when (e) {
                is HttpException -> {
                    errorCode = e.code()
                    message = "网络请求错误 ${e.code()}"
                }
                is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                    errorCode = ErrorStatus.NETWORK_ERROR
                    message = "网络连接异常"
                }
                is JsonParseException -> {
                    errorCode = ErrorStatus.SERVER_ERROR
                    message = "数据解析异常"
                }
                is ApiException -> {
                    errorCode = ErrorStatus.API_ERROR
                    message = e.message ?: "请求错误"
                }
                is IOException -> {
                    errorCode = ErrorStatus.NETWORK_ERROR
                    message = "网络连接异常"
                }
                else -> {
                    errorCode = ErrorStatus.UNKNOWN_ERROR
                    message = "未知错误"
                }
            }
            return message
        }
    }
}
