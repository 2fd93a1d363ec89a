/*
 * Holds one cover entry's index, names, image values and a mutable selection flag.
 */
package com.velvitra.inner.services

data class SpaceCoverData (
    var index: Int? = null,
    var nameCn: String? = null,
    var nameEn: String? = null,
    var image: String? = null,
    val imageUrl: String? = null,
    var isSelect: Boolean = false
)
