package com.velvitra.inner.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvitra.inner.services.CommentPlayingAudioMsg;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 15: an audio clip plays with its clock counting down, and stops back to its full length; a
 * clip that played to its end plays again; a paused clip's clock holds until it resumes. A comment's
 * audio card hands its clip to the controller's updateCallback, as the comment list does.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerControllerTest {
    private final String path = "/sdcard/clip.m4a";
    private AudioPlayerController controller;
    private ImageView icon;
    private TextView time;
    private LinearLayout progress;

    @Before
    public void setUp() {
        // A MediaPlayer call in the wrong state throws, as on Android.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        controller = new AudioPlayerController(activity, null, null, null, 0, -1, null, null, null, -1, null,
                new CommentPlayingAudioMsg("", -1), new MediaPlayer());
        controller.setUp();
        icon = new ImageView(activity);
        time = new TextView(activity);
        progress = new LinearLayout(activity);
    }

    @Test
    public void playsCountsDownAndStops() {
        controller.getUpdateCallback().invoke(path, 2, icon, time, progress);
        assertTrue(controller.getMediaPlayer().isPlaying());
        assertEquals(3, controller.getDuration());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0:02", time.getText().toString());
        assertEquals(2, controller.getPlayingMsg().getIndex());
        assertEquals("0:02", controller.getPlayingMsg().getTime());

        controller.clearPlayback();
        assertFalse(controller.getMediaPlayer().isPlaying());
        assertEquals("0:03", time.getText().toString());
        assertEquals(-1, controller.getPlayingMsg().getIndex());
        controller.release();
    }

    @Test
    public void playsAClipAgainOnceItHasEnded() {
        controller.getUpdateCallback().invoke(path, 2, icon, time, progress);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertFalse(controller.getMediaPlayer().isPlaying());
        assertEquals("0:03", time.getText().toString());

        controller.getUpdateCallback().invoke(path, 2, icon, time, progress);
        assertTrue(controller.getMediaPlayer().isPlaying());
        controller.release();
    }

    @Test
    public void aPausedClipsClockHoldsAndRunsOnWhenItResumes() {
        controller.getUpdateCallback().invoke(path, 2, icon, time, progress);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen pauses (its onPause) for longer than the clip.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals("0:02", time.getText().toString());

        controller.resume();
        assertTrue(controller.getMediaPlayer().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("0:01", time.getText().toString());

        // Once it has ended, a pause and resume do not play it again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        controller.pause();
        controller.resume();
        assertFalse(controller.getMediaPlayer().isPlaying());
        controller.release();
    }
}
