/*
 * Holds one search result: fixed id and space fields, then mutable display fields.
 */
package com.velvitra.inner.services

/**
 * sourceInner nests another item, so the generated equals compares nested items too.
 */
data class SearchInner(
    val id: Long,
    val spaceId: Long,
    val spaceName: String,
    var userName: String,
    var avatarUrl: String?,
    var avatar: Any?,
    var content: String = "",
    var images: List<Any>,
    var links: List<Link>,
    var files: List<FileData>,
    var videoCover: Any?,
    var redPacketId: Long?,
    var articleCover: Any?,
    var collectionCover: Any?,
    var deleted: Boolean = false,
    var sourceInner: SearchInner?
) {

}
