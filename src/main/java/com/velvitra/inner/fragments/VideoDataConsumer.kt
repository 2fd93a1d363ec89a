package com.velvitra.inner.fragments

import android.content.Intent
import com.velvitra.inner.activities.InnerVideoActivity
import com.velvitra.inner.services.VideoData
import io.reactivex.functions.Consumer

/** A video handed on by the view model plays on the video screen. */
internal class VideoDataConsumer(private val fragment: HotsFragment) : Consumer<VideoData> {
    override fun accept(video: VideoData) {
        val intent = Intent(fragment.activity, InnerVideoActivity::class.java)
        intent.putExtra("videoPath", video.path)
        intent.putExtra("videoDuration", video.duration ?: 0)
        fragment.startActivity(intent)
    }
}
