/*
 * Pairs an integer type code with a list of integer user IDs.
 */
package com.velvitra.inner.services

data class MentionData(
    val type: Int,
    val userIdList: List<Int>
)
