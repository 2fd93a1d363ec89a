/*
 * Holds a member's user name and an optional remark name, both mutable.
 */
package com.velvitra.inner.services

data class MentionMemberMsg(
    var userName: String,
    var remarkName: String?
)
