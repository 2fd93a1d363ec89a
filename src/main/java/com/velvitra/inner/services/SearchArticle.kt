package com.velvitra.inner.services

import java.util.Date

/**
 * Only the ids are fixed. coverUrl and cover have no default, so every caller must pass them, even
 * as null. Equality and hash code cover every field, including the mutable ones.
 */
data class SearchArticle (
        val id: Long,                   // 文章id
        val spaceId: Long,              // 空间id
        val innerId: Long,              // 内圈id

        var title: String = "",         // 文章标题
        var coverUrl: String?,          // 封面图路径
        var cover: Any?,                // 封面图
        var authorName: String = "",    // 作者
        var content: String = "",       // 正文
        var description: String = "",   // 描述
        var status: Int = 1,            // 文章发布状态
        var originalFlag: Boolean = false,  // 是否原创
        var admirationFlag: Boolean = false,// 是否赞赏
        var publishTime: Date = Date(),     // 发布时间
        var spaceName: String = "",         // 空间名称
        var favourCount: Int = 0,           // 点赞数
        var commentCount: Int = 0           // 评论数
)
