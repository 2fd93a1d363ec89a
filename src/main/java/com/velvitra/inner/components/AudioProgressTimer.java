/*
 * Drives the on-screen countdown for one audio clip by ticking down a shared second counter. Each
 * tick updates the time label, publishes a CommentPlayingAudioMsg through the controller's
 * setPlayingMsg, and widens the progress bar. onFinish shows the full length again.
 */
package com.velvitra.inner.components;

import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.services.CommentPlayingAudioMsg;
import com.velvitra.inner.util.InnerUtils;

import kotlin.jvm.internal.Ref;

public final class AudioProgressTimer extends CountDownTimer {
    final AudioPlayerController controller;
    final Ref.IntRef remaining;
    final TextView timeView;
    final int audioIndex;
    final int totalSeconds;
    final LinearLayout progressBar;

    AudioProgressTimer(AudioPlayerController controller, Ref.IntRef remaining, TextView timeView, int audioIndex, int totalSeconds, LinearLayout progressBar, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
        this.remaining = remaining;
        this.timeView = timeView;
        this.audioIndex = audioIndex;
        this.totalSeconds = totalSeconds;
        this.progressBar = progressBar;
    }

    @Override
    public void onFinish() {
        timeView.setText(InnerUtils.formatClock(this.totalSeconds));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Ref.IntRef counter = this.remaining;
        // The counter is a Ref.IntRef held by reference, so the decrement is visible to whoever
        // created it. onTick ignores millisUntilFinished and counts down one per tick instead.
        counter.element--;
        timeView.setText(InnerUtils.formatClock(this.remaining.element));
        this.controller.setPlayingMsg(new CommentPlayingAudioMsg(InnerUtils.formatClock(this.remaining.element), this.audioIndex));
        // The elapsed fraction times 68 gives the bar width passed to Ta.a. For example,
        // totalSeconds 60 and remaining 45 give 0.25 and a width of 17.
        double percent = (double)(this.totalSeconds - this.remaining.element) / (double)this.totalSeconds;
        float barWidth = (float)(68 * percent);
        progressBar.setLayoutParams(new RelativeLayout.LayoutParams(org.jetbrains.anko.Ta.a(controller.getActivity(), barWidth), org.jetbrains.anko.Ta.a(controller.getActivity(), 2)));
    }
}
