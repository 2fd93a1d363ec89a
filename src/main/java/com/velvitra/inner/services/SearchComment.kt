/*
 * Holds one comment as a search result; the ids and space name are fixed at construction, while
 * the user, content and image fields can be reassigned.
 */
package com.velvitra.inner.services

/**
 * Being a data class, equality and copy cover every field, including the untyped avatar and image
 * values.
 */
data class SearchComment(val id: Long,              // 评论id
                         val spaceId: Long,         // 空间id
                         val spaceName: String,     // 空间名称
                         val innerId: Long,         // 内圈id
                         var userName: String,      // 用户昵称
                         var avatarUrl: String?,    // 头像路径
                         var avatar: Any?,          // 头像图片
                         var content:String = "",   // 评论内容

                         var imageUrl:String?,      // 评论图片路径
                         var image:Any?,            // 评论图片
                         var imageWidth:Int,        // 评论图片宽
                         var imageHeight:Int        // 评论图片高
)
