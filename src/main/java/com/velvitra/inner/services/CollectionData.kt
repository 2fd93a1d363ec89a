package com.velvitra.inner.services

import java.io.Serializable

/**
 * 收藏夹
 */

data class CollectionData(val id: Long, val hashId: String, val userId: Long,
                          var userName: String, var userStatus: Int, var avatar: Any? = null,
                          val deleted: Boolean, val title: String, val description: String?,
                          val coverUrl: Any, val viewCount: Int, val articleCount: Int,
                          val commentCount: Int, val point: String, var commentFlag: Boolean, var commentData: CollectionCommentData?) : Serializable
