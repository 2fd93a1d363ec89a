/*
 * Holds fixed ids and space name alongside mutable user name and nullable remark, alias and avatar
 * fields.
 */
package com.velvitra.inner.services

data class SearchUser(
    val id: Long,
    val spaceId: Long,
    val spaceName: String,
    var userName: String,
    var remarkName: String?,
    var spaceAlias: String?,
    var avatarUrl: String?,
    var avatarUri: Any?
)
