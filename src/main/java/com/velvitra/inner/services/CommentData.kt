/*
 * Holds one comment as a mutable Serializable value; a parent comment can nest another
 * CommentData, and Java serialization also needs the avatar, red packet and parent values to be
 * serializable.
 */
package com.velvitra.inner.services

import java.io.Serializable
import java.util.Date

/**
 * Only id is read-only; fields with defaults start as null, false or zero, so callers must supply
 * the rest.
 */
data class CommentData(

    val id: Long,
    var tweetId: Long,
    var userId: Long,
    var userName: String,
    var userStatus: Int,
    var avatar: Any?,
    var content: String?,
    var picture: String?,
    var pictureWidth: Int,
    var pictureHeight: Int,
    var audio: String?,
    var targetId: Long? = null,
    var targetName: String? = null,
    var targetStatus: Int,
    var favoured: Boolean? = false,
    var favoursCount: Int? = 0,
    var createAt: Date,
    var index: Int,
    var parentCommentData: CommentData? = null,
    var deleted: Boolean = false,
    var redPacketId: Long? = null,
    var redPacketData: RedPacketData? = null,

    ) : Serializable
