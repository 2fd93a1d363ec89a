/*
 * Resets the audio part of InnerDetailFragment when playback ends. It restores the play icon, puts
 * the total duration back in the time label and shows the listen prompt. It then stops and resets
 * the shared player, finishes the play timer and gives up audio focus. Views are found by id in
 * the owner's view and skipped if they are missing or of another type.
 */
package com.velvitra.inner.components;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

final class AudioCompletionListener2 implements MediaPlayer.OnCompletionListener {
    final InnerDetailFragment owner;
    /**
     * Total length in seconds, shown again through formatClock once playback completes.
     */
    final int secs;

    AudioCompletionListener2(InnerDetailFragment owner, int secs) {
      this.owner = owner;
      this.secs = secs;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
      View iconView = owner.getView().findViewById(R.id.inner_detail_audio_function_button_icon);
      ImageView icon = iconView instanceof ImageView ? (ImageView) iconView : null;
      if (icon != null) {
        org.jetbrains.anko.Ua.a(icon, R.drawable.ic_audio_play);
      }
      View timeView = owner.getView().findViewById(R.id.inner_detail_audio_time_count);
      TextView timeCount = timeView instanceof TextView ? (TextView) timeView : null;
      if (timeCount != null) {
        timeCount.setText(InnerUtils.formatClock(secs));
      }
      View tipsView = owner.getView().findViewById(R.id.inner_detail_audio_tips);
      TextView tips = tipsView instanceof TextView ? (TextView) tipsView : null;
      if (tips != null) {
        tips.setText(owner.getActivity().getString(R.string.inner_detail_audio_listen));
      }

      // Calling stop and then reset returns the player to its idle state, so it can be prepared
      // again for the next play.
      owner.getPlayer().stop();
      owner.getPlayer().reset();
      CountDownTimer timer = owner.getPlayTimer();
      if (timer == null) {
        throw new NullPointerException();
      }
      // The timer is cancelled first, then onFinish runs the timer's finish handling.
      timer.cancel();
      timer.onFinish();
      AudioManager manager = owner.getAudioManager();
      if (manager == null) {
        throw new NullPointerException();
      }
      InnerUtils.changeAudioFocus(manager,false,owner.getAudioFocusListener());
    } 
}
