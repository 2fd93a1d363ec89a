/*
 * Records each bound video row's container and path in the Hots fragment. For position 1 only, it
 * starts playback when the main activity is not paused, no detail is shown, and the current
 * position is -1 or 1. Any earlier player is released before the new one replaces it.
 */
package com.velvitra.inner.fragments

import android.widget.RelativeLayout
import com.velvitra.inner.activities.MainActivity
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.playVideo

class HotsVideoLayoutHandler(val t: HotsFragment) : (Int, RelativeLayout, VideoData) -> Unit {
    override fun invoke(position: Int, container: RelativeLayout, videoData: VideoData) {
        t.videoLayouts.put(position, container)
        t.titles.put(position, videoData.path!!)
        if (position == 1) {
            val activity = t.activity as MainActivity
            if (!activity.isPaused && !t.isShowDetail) {
                if (t.currentPosition == -1 || t.currentPosition == 1) {
                    if (container.childCount == 3) {
                        container.removeViewAt(2)
                    }
                    if (t.aliPlayer != null) {
                        t.aliPlayer!!.release()
                    }
                    t.playing = true
                    t.aliPlayer = playVideo(container, t.context!!, videoData.path!!)
                }
            }
        }
        // The detail flag is cleared on every call, so it blocks autoplay for at most one bind.
        t.isShowDetail = false
    }
}
