/*
 * Immutable wrapper carrying a single Int count.
 */
package com.velvitra.inner.services

data class RedPointData(
    val count: Int
)
