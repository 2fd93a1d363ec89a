/*
 * Carries a favour flag, an id and an isInDetail flag, all mutable.
 */
package com.velvitra.inner.services

data class CommentFavourInfo(
    var isFavour: Boolean,
    var id: Long,
    var isInDetail: Boolean
)
