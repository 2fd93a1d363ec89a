/*
 * Switches audio output between earpiece and speaker from proximity sensor readings while the
 * controller's MediaPlayer is playing. It changes routing only when the controller holds a wake
 * lock and its playback state flag shows the other route. It then flips that flag between 0 and 1,
 * so repeated readings on the same side do nothing.
 */
package com.velvitra.inner.components;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProximitySensorListener implements SensorEventListener {
    final AudioPlayerController audioController;

    ProximitySensorListener(AudioPlayerController audioController) {
        this.audioController = audioController;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (this.audioController.getMediaPlayer().isPlaying()) {
            float offset = 0.0F;
            if (event == null) {
                Intrinsics.throwNpe();
            }

            // values[0] is the proximity distance. Only an exact 0.0 counts as near; every other
            // reading selects the speaker branch.
            float proximity = event.values[0];
            // Close to the sensor: play through the earpiece, otherwise through the speaker
            if (offset == proximity) {
                if (this.audioController.getWakeLock() != null && this.audioController.getPlaybackState() == 1) {
                    AudioManager manager = this.audioController.getAudioManager();
                    if (manager == null) {
                        Intrinsics.throwNpe();
                    }

                    // Mode 3 is AudioManager.MODE_IN_COMMUNICATION; with the speakerphone off,
                    // output goes to the earpiece.
                    manager.setMode(3);
                    manager = this.audioController.getAudioManager();
                    if (manager == null) {
                        Intrinsics.throwNpe();
                    }

                    manager.setSpeakerphoneOn(false);
                    this.audioController.setPlaybackState(0);
                }
            } else if (this.audioController.getWakeLock() != null && this.audioController.getPlaybackState() == 0) {
                AudioManager manager = this.audioController.getAudioManager();
                if (manager == null) {
                    Intrinsics.throwNpe();
                }

                // Mode 0 is AudioManager.MODE_NORMAL, restored together with the speakerphone.
                manager.setMode(0);
                manager = this.audioController.getAudioManager();
                if (manager == null) {
                    Intrinsics.throwNpe();
                }

                manager.setSpeakerphoneOn(true);
                this.audioController.setPlaybackState(1);
            }
        }

    }
}
