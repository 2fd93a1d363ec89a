/*
 * Holds unread and read lists of space members; both are reassignable and the class is
 * Java-serializable.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class NoticeReadMemberList(
    var unreadList: List<SpaceMemberData>,
    var readList: List<SpaceMemberData>
) : Serializable
