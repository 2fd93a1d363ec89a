package com.velvitra.inner.activities

import com.velvitra.inner.services.VideoData

/**
 * Plays the video picked for a new inner (the "videoPath" extra, of "videoDuration" seconds)
 * before it is published, as the video screen plays an inner's video.
 */
class InnerVideoActivity : VideoDetailActivity() {
    override fun videos(): List<VideoData> {
        val path = intent.getStringExtra("videoPath") ?: return emptyList()
        return listOf(VideoData(path, path, path, null, null, null, intent.getIntExtra("videoDuration", 0), null, null, null))
    }
}
