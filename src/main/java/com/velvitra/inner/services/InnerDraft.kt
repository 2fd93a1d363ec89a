/*
 * Groups a draft's text, its image, link and file lists, a video path, an optional red packet, and
 * its comment and forward flags.
 */
package com.velvitra.inner.services

data class InnerDraft(
          var content: String?
        , var imageUrls: List<Any>
        , var linkUrls: List<String>
        , var fileUrls: List<String>
        , var videoPath: String
        , var redPacketInfo: RedPacketInfo?
        , var canComment: Boolean
        , var canForward: Boolean

)
