/*
 * Refreshes an AudioPlayerController's progress display when invoked as a no-argument Kotlin
 * function. It passes the controller's icon, time label and progress bar to updateAudioProgress.
 */
package com.velvitra.inner.components;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayingStateAction extends Lambda<Unit> implements Function0<Unit> {
  final AudioPlayerController owner;

  PlayingStateAction(AudioPlayerController owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Unit invoke() {
    updatePlayingState();
    return Unit.INSTANCE;
  }

  public final void updatePlayingState() {
    // Does nothing unless the player is playing. While it is, a null icon, time label or progress
    // bar throws NullPointerException.
    if (this.owner.getMediaPlayer().isPlaying()) {
      AudioPlayerController owner = this.owner;
      ImageView audioIcon = owner.getAudioIcon();
      if (audioIcon == null) {
        throw new NullPointerException();
      }
      TextView audioTime = this.owner.getAudioTime();
      if (audioTime == null) {
        throw new NullPointerException();
      }
      LinearLayout audioProgress = this.owner.getAudioProgress();
      if (audioProgress == null) {
        throw new NullPointerException();
      }
      owner.updateAudioProgress(audioIcon, audioTime, audioProgress);
    }
  }
}
