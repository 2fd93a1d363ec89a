/*
 * Reads and resets HotsFragment's playback state (currentPosition, playing, aliPlayer) from
 * RecyclerView scroll-state callbacks, and only for a LinearLayoutManager.
 */
package com.velvitra.inner.fragments

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/** When the list comes to rest with the playing video's row out of sight, the video pauses. */
internal class InnerScrollListener(private val fragment: HotsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state counts, and -1 means no row is playing. Example: rows 4 to 9 visible
        // and row 2 playing means a pause.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.currentPosition == -1) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (fragment.currentPosition < manager.findFirstVisibleItemPosition() || fragment.currentPosition > manager.findLastVisibleItemPosition()) {
            fragment.aliPlayer?.pause()
            fragment.playing = false
            // Reset to -1 so that later idle states return early until another row plays.
            fragment.currentPosition = -1
        }
    }
}
