/*
 * Pairs a space id with text content; both fields stay mutable.
 */
package com.velvitra.inner.services

data class SpaceApplyData(
    var spaceId: Long,
    var content: String
)
