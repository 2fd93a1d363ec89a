/*
 * Handles a tap on one audio item in a list by switching tracks, handing the current item to
 * resetUi, or starting playback. It reads and drives the shared state kept by
 * AudioPlayerController: the playing index (-1 when none), the views of the item now playing, its
 * progress timer and its MediaPlayer.
 */
package com.velvitra.inner.components;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AudioClickAction extends Lambda<Unit> implements Function5<Object, Object, Object, Object, Object, Unit> {
    final AudioPlayerController controller;

    AudioClickAction(AudioPlayerController controller) {
        super(5);
        this.controller = controller;
    }

    @Override
    public Unit invoke(Object o1, Object o2, Object o3, Object o4, Object o5) {
        // Arguments arrive untyped through Function5 and are cast in order, so other types cause a
        // ClassCastException. The index may be any Number, since only intValue is taken.
        this.handleAudioClick((String) o1, ((Number) o2).intValue(), (ImageView) o3, (TextView) o4, (LinearLayout) o5);
        return Unit.INSTANCE;
    }

    public final void handleAudioClick(String audioPath, int audioIndex, ImageView audioIcon, TextView audioTime, LinearLayout audioProgress) {
        Intrinsics.checkParameterIsNotNull(audioPath, "audioPath");
        Intrinsics.checkParameterIsNotNull(audioIcon, "audioIcon");
        Intrinsics.checkParameterIsNotNull(audioTime, "audioTime");
        Intrinsics.checkParameterIsNotNull(audioProgress, "audioProgress");
        // Example: with index 2 playing, a tap on index 5 takes this branch. A second tap on 2, or
        // any tap while the index is -1, falls through to the isPlaying check below.
        if (this.controller.getPlayingIndex() != -1 && audioIndex != this.controller.getPlayingIndex()) {
            // Another item is playing: reset its views before starting this one
            if (this.controller.getAudioIcon() != null && this.controller.getAudioTime() != null && this.controller.getAudioProgress() != null) {
                if (this.controller.getProgressTimer() != null) {
                    CountDownTimer timer = this.controller.getProgressTimer();
                    if (timer == null) {
                        Intrinsics.throwNpe();
                    }

                    timer.cancel();
                }
                TextView timeView = this.controller.getAudioTime();
                if (timeView == null) {
                    Intrinsics.throwNpe();
                }

                // The old item's label goes back to formatClock of the controller's duration, and
                // its progress bar width is set to 0. This happens before the player is stopped.
                timeView.setText(InnerUtils.formatClock(this.controller.getDuration()));
                LinearLayout progressView = this.controller.getAudioProgress();
                if (progressView == null) {
                    Intrinsics.throwNpe();
                }
                progressView.setLayoutParams(new RelativeLayout.LayoutParams(0, org.jetbrains.anko.Ta.a(this.controller.getActivity(), 2)));
                ImageView iconView = this.controller.getAudioIcon();
                if (iconView == null) {
                    Intrinsics.throwNpe();
                }
                org.jetbrains.anko.Ua.a(iconView, R.drawable.ic_audio_play_green);
                this.controller.getMediaPlayer().stop();
                // Calling stop and then reset returns the MediaPlayer to its idle state, which it
                // must be in before it can take a new data source.
                this.controller.getMediaPlayer().reset();
                this.controller.play(audioPath, audioIndex, audioIcon, audioTime, audioProgress);
            }
        } else if (this.controller.getMediaPlayer().isPlaying()) {
            // When the same item is tapped while playing, its views are handed to resetUi instead
            // of starting playback again.
            this.controller.resetUi(audioIcon, audioTime, audioProgress);
        } else {
            this.controller.play(audioPath, audioIndex, audioIcon, audioTime, audioProgress);
        }

    }
}
