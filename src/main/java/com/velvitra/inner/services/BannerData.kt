/*
 * Mutable record of one banner's image, redirect URL, description, status and sort value.
 */
package com.velvitra.inner.services

data class BannerData(
    var id: Long,
    var imageUrl: String,
    var redirectUrl: String,
    var description: String,
    var status: Int,
    var sort: Int
)
