/*
 * Holds one note in a space with two users' ids, names, statuses and avatars, its text or image,
 * send time, unread count and an optional red packet.
 */
package com.velvitra.inner.services

import java.util.Date

data class NoteBoardData(
    val id: Long,               // noteID
    val spaceId: Long,

    val userId: Long,
    val senderId: Long,
    val type: Int,

    var userName: String? = "",
    var userStatus: Int = 0,
    var userAvatar: Any? = null,
    var senderName: String? = "",
    var senderStatus: Int = 0,
    var senderAvatar: Any? = null,
    var content: String? = "",
    var image: Any? = null,
    var sendDate: Date? = null,
    var unreadCount: Int = 0,

    var redPacketId: Long? = null,
    var redPacketData: RedPacketData? = null
) {
    /**
     * The code groups reuse numbers, so TYPE_REDPACKET and QUIT_SPACE are both 3, and a bare value
     * doesn't show which group it belongs to.
     */
    companion object Type {
        const val SEND = 0
        const val REPLY = 1
        const val AUTO_REPLY = 2

        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_REDPACKET = 3

        const val QUIT_SPACE = 3
        const val AUTO_REPLY_IN_TEAM = 4
        const val USER_CANCEL = 5
    }
}
