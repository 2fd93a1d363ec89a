package com.velvitra.inner.services

import java.io.Serializable
import java.util.Date

/**
 * 收藏夹评论
 */
data class CollectionCommentData(
    val id: Long,
    val collectionId: Long,
    val userId: Long,
    var userName: String,
    var userStatus: Int,
    var avatar: Any? = null,
    val star: Int,
    val content: String?,
    var likeCnt: Int,
    var likeFlag: Boolean,
    var createAt: Date
) : Serializable
