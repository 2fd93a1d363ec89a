package com.velvitra.inner.activities

import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Link
import com.velvitra.inner.services.RedPacketInfo
import com.velvitra.inner.services.VideoData

/**
 * What the new-inner screen is composing: the text and its attachments. Images hold local paths
 * and "gallery:" names; the draft is saved from and restored into these fields.
 */
class ComposeData {
    var content: String = ""
    var images: MutableList<Any> = mutableListOf()
    var links: MutableList<Link> = mutableListOf()
    var files: MutableList<FileData> = mutableListOf()
    var video: VideoData? = null
    var redPacket: RedPacketInfo? = null
}
