/*
 * Records each bound video row's container and path in the inner fragment. For position 1 only, it
 * starts playback when the inner activity is not paused, isDeleted is false, and the current tab
 * position is -1 or 1. Any earlier player is released before the new one replaces it.
 */
package com.velvitra.inner.fragments

import android.widget.RelativeLayout
import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.playVideo

class InnerVideoLayoutHandler(private var t: InnerFragment) : (Int, RelativeLayout, VideoData) -> Unit {
    override fun invoke(position: Int, container: RelativeLayout, videoData: VideoData) {
        t.videoLayoutMap.put(position, container)
        t.videoPathMap.put(position, videoData.path!!)
        if (position == 1) {
            var activity = t.activity as InnerActivity
            if (!activity.isPaused && !t.isDeleted) {
                if (t.currentPlayTabPosition == -1 || t.currentPlayTabPosition == 1) {
                    if (container.childCount == 3) {
                        container.removeViewAt(2)
                    }
                    if (t.videoPlayer != null) {
                        t.videoPlayer!!.release()
                    }
                    t.blendTab = 1
                    t.videoPlayer = playVideo(container, t.context!!, videoData.path!!)
                }
            }
        }
        // isDeleted is reset on every call, so it blocks autoplay for at most one bind.
        t.isDeleted = false
    }
}
