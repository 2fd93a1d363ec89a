/*
 * Reason entry with bilingual text, sort value, a selection flag, and an index that defaults to
 * -1.
 */
package com.velvitra.inner.services

data class AccuseReasonData(
    var reasonId: Long? = 0,
    var reasonEn: String = "",
    var reasonCn: String = "",
    var sort: Int? = 0,
    var isChoose: Boolean = false,
    var index: Int? = -1
)
