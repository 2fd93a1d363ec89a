/*
 * Holds one in-app entry's names, icon, URLs and version; appName, color, download state and
 * mention count are mutable, and instances are Java-serializable.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class Inapp(
        val id: Long,
        var appName: String,
        val appNameEn: String,
        val server: String? = null,
        val icon: Any,
        var color: String? = null,
        val description: String? = null,
        val version: String? = null,
        val createUrl: String,
        val mainUrl: String? = null,
        var isDownloaded: Boolean? = false,
        // 艾特数量
        var mentionCount: Int? = 0
): Serializable
