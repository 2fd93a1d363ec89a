/*
 * Serializable article record: id and spaceId are fixed after construction, while owner ids,
 * content, counters and flags can be reassigned.
 */
package com.velvitra.inner.services

import java.io.Serializable
import java.util.Date

/**
 * Only createAt is a String; updateAt and publishTime are nullable Dates, and cover is typed Any?,
 * so readers must check its runtime type.
 */
data class ArticleData(val id: Long, val spaceId: Long, var userId: Long, var innerId: Long,
                       var createAt: String,
                       var updateAt: Date?,
                       var publishTime: Date?,
                       var cover: Any? = null,
                       var authorName: String = "",
                       var content: String? = null,
                       var originalContent: String? = null,
                       var imageList: List<String> = emptyList(),
                       var description: String? = null,
                       var title: String? = null,
                       var status: Int,
                       var originalFlag: Boolean,
                       var admirationFlag: Boolean,
                       var favourCount: Int,
                       var commentCount: Int
):Serializable {
    /**
     * Int codes named normal and blocked, the same type as the status field.
     */
    companion object Type {
        const val STATUS_NORMAL = 1
        const val STATUS_BLOCK = 2
    }
}
