/*
 * Ties a space ID and an app meta ID to mention strings.
 */
package com.velvitra.inner.services

data class InappMention(
    // 频道ID
    val spaceId: Long,
    val metaId: Long,
    val mention: List<String>
)
