/*
 * Carries a video's local and remote locations, cover, duration, size and dimensions, and is
 * Serializable so instances can pass through Java serialization.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class VideoData(
    var localUri: String?,
    var path: String?,
    var url: String?,
    var coverBm: Any?,
    var cover: String?, //远程服务器用
    var coverUri: String?,
    var duration: Int?,
    var fileSize: Int?,
    var width: Int?,
    var height: Int?
) : Serializable
