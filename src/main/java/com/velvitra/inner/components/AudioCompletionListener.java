/*
 * Resets the audio player's screen and playback state when a clip ends. It shows the play icon
 * again, collapses the progress bar and puts the clip's full length back in the duration text. It
 * then stops and resets the controller's shared MediaPlayer and stops the progress timer. If a
 * wake lock is held, it is released and speaker routing is restored. Finally it clears the playing
 * message and updates audio focus.
 */
package com.velvitra.inner.components;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.services.CommentPlayingAudioMsg;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import org.jetbrains.anko.Ta;
import org.jetbrains.anko.Ua;

final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayerController owner;
    final ImageView playButton;
    final LinearLayout durationLayout;
    final TextView durationText;
    final int seconds;

    AudioCompletionListener(AudioPlayerController audioPlayerController, ImageView imageView, LinearLayout linearLayout, TextView textView, int i) {
        this.owner = audioPlayerController;
        this.playButton = imageView;
        this.durationLayout = linearLayout;
        this.durationText = textView;
        this.seconds = i;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Ua.a(this.playButton, R.drawable.ic_audio_play_green);
        this.durationLayout.setLayoutParams(new RelativeLayout.LayoutParams(0, Ta.a(this.owner.getActivity(), 2)));
        this.durationText.setText(InnerUtils.formatClock(this.seconds));
        // Stop followed by reset returns the player to its idle state, so the same instance can be
        // given a new data source for the next clip.
        this.owner.getMediaPlayer().stop();
        this.owner.getMediaPlayer().reset();
        CountDownTimer progressTimer = this.owner.getProgressTimer();
        if (progressTimer != null) {
            progressTimer.cancel();
            // CountDownTimer.cancel does not call onFinish, so it is called here to run the
            // timer's end-of-playback display update.
            progressTimer.onFinish();
        }
        // Release the wake lock and restore normal speaker routing
        if (this.owner.getWakeLock() != null) {
            this.owner.getWakeLock().release();
            this.owner.getAudioManager().setMode(0);
            this.owner.getAudioManager().setSpeakerphoneOn(true);
        }
        this.owner.setPlayingMsg(new CommentPlayingAudioMsg("", -1));
        InnerUtils.changeAudioFocus(this.owner.getAudioManager(), false, this.owner.getFocusListener());
    }
}
