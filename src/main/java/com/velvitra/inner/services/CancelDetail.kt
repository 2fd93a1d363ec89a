package com.velvitra.inner.services

import java.util.Date

/**
 * 注销详情
 */
data class CancelDetail(
    var time: Date? = null,
    var reason: String? = ""
)
