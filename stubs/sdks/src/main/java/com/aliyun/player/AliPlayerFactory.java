// Stand-in for the Aliyun player (com.aliyun.player.AliPlayerFactory): no video decoder can be had
// on this machine. The players made here keep their settings, sources and state (idle, prepared,
// started, paused, stopped, released) as the calls move them, and decode and draw nothing; each
// prepare logs (tag "AliPlayer") the addresses it would play.
package com.aliyun.player;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    /**
     * The context is ignored here and no native player is made.
     */
    public static AliPlayer createAliPlayer(Context context) {
        return new StateKeepingPlayer();
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new StateKeepingPlayer();
    }

    static final class StateKeepingPlayer implements AliListPlayer {
        enum State { IDLE, PREPARED, STARTED, PAUSED, STOPPED, RELEASED }

        State state = State.IDLE;
        CacheConfig cacheConfig;
        PlayerConfig config = new PlayerConfig();
        boolean autoPlay;
        boolean loop;
        boolean mute;
        ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        Surface surface;
        int preloadCount;
        final Map<String, String> urlsByUid = new LinkedHashMap<>();
        UrlSource source;

        @Override public void setCacheConfig(CacheConfig cacheConfig) { this.cacheConfig = cacheConfig; }
        @Override public PlayerConfig getConfig() { return config; }
        @Override public void setConfig(PlayerConfig config) { this.config = config; }
        @Override public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
        @Override public void setLoop(boolean loop) { this.loop = loop; }
        @Override public void setMute(boolean mute) { this.mute = mute; }
        @Override public void setScaleMode(ScaleMode mode) { this.scaleMode = mode; }
        @Override public void setSurface(Surface surface) { this.surface = surface; }
        @Override public void setPreloadCount(int count) { this.preloadCount = count; }
        @Override public void addUrl(String url, String uid) { urlsByUid.put(uid, url); }
        @Override public void setDataSource(UrlSource source) { this.source = source; }

        /**
         * Empty here, unlike the real player, which redraws the current frame on its surface.
         */
        @Override
        public void redraw() {
        }

        /**
         * Moves the state at once and decodes nothing, whereas the real prepare works
         * asynchronously and reports through the prepared listener.
         */
        @Override
        public void prepare() {
            if (state != State.RELEASED) {
                Log.i("AliPlayer", "prepare " + (source != null ? source.getUri() : urlsByUid.values()));
                state = autoPlay ? State.STARTED : State.PREPARED;
            }
        }

        @Override
        public void start() {
            if (state == State.PREPARED || state == State.PAUSED || state == State.STARTED) {
                state = State.STARTED;
            }
        }

        @Override
        public void pause() {
            if (state == State.STARTED) {
                state = State.PAUSED;
            }
        }

        @Override
        public void stop() {
            if (state != State.RELEASED) {
                state = State.STOPPED;
            }
        }

        @Override
        public void release() {
            state = State.RELEASED;
            surface = null;
        }
    }
}
