/*
 * Mutable value holder for a reason id, free text, English and Chinese reason strings, and
 * nullable bizId and type values.
 */
package com.velvitra.inner.services

data class AccuseData(
    var reasonId: Long? = 0,
    var content: String = "",
    var reasonEn: String = "",
    var reasonCn: String = "",
    var bizId: Long? = null,
    var type: Int? = null
) {
    /**
     * Int category codes 1 to 6, reachable as AccuseData.SPACE or AccuseData.Type.SPACE.
     */
    companion object Type {
        const val SPACE = 1     // 声间
        const val USER = 2      // 用户
        const val INNER = 3     // 任务
        const val COMMENT = 4   // 声间留言
        const val COLLECTION = 5   //收藏
        const val COLLECTION_COMMENT = 6   //收藏评论
    }
}
