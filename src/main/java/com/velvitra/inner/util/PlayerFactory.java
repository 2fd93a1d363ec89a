/*
 * Singleton that builds configured video players. createListPlayer and createMutedPlayer use the
 * same disk cache in the app's external downloads directory and the same buffer settings, then
 * differ in playback. The list player autoplays, loops, preloads one item and fits the video; the
 * muted player loops silently and fills the view. createPlaylistPlayer builds a list player, adds
 * the given videos and starts playback.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.os.Environment;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.velvitra.inner.components.VideoItem;

import java.io.File;
import java.util.List;

public final class PlayerFactory {
    /**
     * Created once in the static initializer; the private constructor blocks other instances.
     */
    public static final PlayerFactory INSTANCE;

    private PlayerFactory() {
    }

    public final AliListPlayer createListPlayer(Context context) {
        AliListPlayer aliyunVodPlayer = AliPlayerFactory.createAliListPlayer(context);
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 100L;
        // The returned directory is dereferenced directly, so external storage must be available.
        File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        cacheConfig.mDir = downloadsDir.getPath();
        cacheConfig.mMaxSizeMB = 200;
        aliyunVodPlayer.setCacheConfig(cacheConfig);
        PlayerConfig config = aliyunVodPlayer.getConfig();
        // Only the list player clears the last frame when it stops.
        config.mClearFrameWhenStop = true;
        config.mMaxDelayTime = 5000;
        config.mMaxBufferDuration = 50000;
        config.mHighBufferDuration = 3000;
        config.mStartBufferDuration = 500;
        // Fields are changed on the config returned by getConfig, then written back with
        // setConfig.
        aliyunVodPlayer.setConfig(config);
        aliyunVodPlayer.setAutoPlay(true);
        aliyunVodPlayer.setLoop(true);
        aliyunVodPlayer.setPreloadCount(1);
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        return aliyunVodPlayer;
    }

    public final AliPlayer createMutedPlayer(Context context) {
        AliPlayer aliyunVodPlayer = AliPlayerFactory.createAliPlayer(context);
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 100L;
        File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        cacheConfig.mDir = downloadsDir.getPath();
        cacheConfig.mMaxSizeMB = 200;
        aliyunVodPlayer.setCacheConfig(cacheConfig);
        PlayerConfig config = aliyunVodPlayer.getConfig();
        config.mMaxDelayTime = 5000;
        config.mMaxBufferDuration = 50000;
        config.mHighBufferDuration = 3000;
        config.mStartBufferDuration = 500;
        aliyunVodPlayer.setConfig(config);
        aliyunVodPlayer.setMute(true);
        aliyunVodPlayer.setLoop(true);
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        return aliyunVodPlayer;
    }

    public final AliListPlayer createPlaylistPlayer(Context context, List<VideoItem> videos) {
        AliListPlayer player = INSTANCE.createListPlayer(context);

        // Each video's URL also serves as its uid in the list player
        for (VideoItem video : videos) {
            // Two videos with the same URL therefore share one uid.
            player.addUrl(video.getUrl(), video.getUrl());
        }

        // Repeats the autoplay setting already applied by createListPlayer.
        player.setAutoPlay(true);
        // prepare and start run even for an empty list, in which case no sources have been added.
        player.prepare();
        player.start();
        return player;
    }

    static {
        PlayerFactory instance = new PlayerFactory();
        INSTANCE = instance;
    }
}
