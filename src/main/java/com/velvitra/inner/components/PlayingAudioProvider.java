/*
 * Returns, on each call, the playing-audio message currently held by the AudioPlayerController,
 * which AudioProgressTimer replaces on every tick.
 */
package com.velvitra.inner.components;

import com.velvitra.inner.services.CommentPlayingAudioMsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayingAudioProvider extends Lambda<CommentPlayingAudioMsg> implements Function0<CommentPlayingAudioMsg> {
    final AudioPlayerController controller;

    PlayingAudioProvider(AudioPlayerController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final CommentPlayingAudioMsg invoke() {
        return this.controller.getPlayingMsg();
    }
}
