package com.velvitra.inner.fragments

import android.widget.RelativeLayout
import com.velvitra.inner.activities.MainActivity
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.playVideo

class HotsVideoLayoutHandler(val t: HotsFragment) : (Int, RelativeLayout, VideoData) -> Unit {
    override fun invoke(position: Int, container: RelativeLayout, videoData: VideoData) {
        t.videoLayoutMap.put(position, container)
        t.videoPathMap.put(position, videoData.path!!)
        if (position == 1) {
            val activity = t.activity as MainActivity
            if (!activity.getIsPaused() && !t.isShowDetail) {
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
        t.isShowDetail = false
    }
}
