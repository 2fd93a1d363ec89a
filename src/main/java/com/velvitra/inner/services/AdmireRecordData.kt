/*
 * One record with fixed ids, an Int amount and a Date, plus mutable nullable name, title and
 * avatar.
 */
package com.velvitra.inner.services

import java.util.Date

data class AdmireRecordData (
    val id: Long,
    val userId: Long,
    val spaceId: Long,
    val innerId: Long,
    var userName: String?,
    var articleTitle: String?,
    var avatar: Any?,
    val transAmount: Int,
    val createAt: Date
)
