package com.velvitra.inner.fragments

import com.velvitra.inner.services.VideoData

/** A video was tapped: the one playing in the list stops, and the video is handed on to play. */
internal class VideoClickAction(private val fragment: HotsFragment) : (VideoData) -> Unit {
    override fun invoke(video: VideoData) {
        fragment.aliPlayer?.pause()
        fragment.playing = false
        fragment.viewModel.downloadVideo(video)
    }
}
