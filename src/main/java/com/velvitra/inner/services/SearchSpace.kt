/*
 * Carries one space's search fields; certFlag defaults to 0 when omitted.
 */
package com.velvitra.inner.services

data class SearchSpace(
    val id: Long,
    var userName: String,
    var spaceName: String,
    var coverUrl: String?,
    var coverUri:Any?,
    var certFlag: Int = 0
)
