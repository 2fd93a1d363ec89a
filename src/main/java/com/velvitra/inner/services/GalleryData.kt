/*
 * Holds one serializable image entry with optional uri and url strings, both null by default.
 */
package com.velvitra.inner.services

/**
 * inner 内部的imageItem
 */
data class GalleryData(var uri:String ? = null, var url:String ?= null) : java.io.Serializable {
    companion object {
        const val GALLERY_MAX_SIZE = 71
    }
}
