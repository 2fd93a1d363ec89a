package com.velvitra.inner.activities

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.TextureView
import android.view.ViewGroup
import com.aliyun.player.AliListPlayer
import com.velvitra.inner.components.VideoItem
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.PlayerFactory
import com.velvitra.inner.util.PlayerSurfaceListener
import com.velvitra.xiner.R
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView

/**
 * Plays the video of an inner (the "sourceInner" extra, else "inner") full screen in the video
 * list (VideoListUi): the list player plays it, drawn on the list's page, while the screen is in
 * front.
 */
open class VideoDetailActivity : RxNormalActivity() {
    private var player: AliListPlayer? = null

    override fun initView() {
        VideoListUi().setContentView(this)
        // An inner's video plays from its web address (path); url keeps its storage key.
        val videos = videos().map { VideoItem(it.path) }
        val listPlayer = PlayerFactory.INSTANCE.createPlaylistPlayer(this, videos)
        player = listPlayer
        val list = find<RecyclerView>(R.id.video_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = VideoPageAdapter(videos, listPlayer)
    }

    /** The videos the screen plays. */
    open fun videos(): List<VideoData> {
        val inner = (intent.getSerializableExtra("sourceInner") ?: intent.getSerializableExtra("inner")) as Inner?
        return listOfNotNull(inner?.video)
    }

    override fun onResume() {
        super.onResume()
        player?.start()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    /** One full-screen page a video, whose surface the player draws on. */
    private class VideoPageAdapter(private val videos: List<VideoItem>, private val player: AliListPlayer) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val surface = TextureView(parent.context)
            surface.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            surface.surfaceTextureListener = PlayerSurfaceListener(player)
            return object : RecyclerView.ViewHolder(surface) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.contentDescription = videos[position].url
        }

        override fun getItemCount(): Int = videos.size
    }
}
