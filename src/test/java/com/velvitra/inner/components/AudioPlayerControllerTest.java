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


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 15: an audio clip plays with its clock counting down, and stops back to its full length. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerControllerTest {

    @Test
    public void playsCountsDownAndStops() {
        String path = "/sdcard/clip.m4a";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AudioPlayerController controller = new AudioPlayerController(activity, null, null, null, 0, -1, null, null, null, -1, null,
                new CommentPlayingAudioMsg("", -1), new MediaPlayer());
        controller.setUp();
        ImageView icon = new ImageView(activity);
        TextView time = new TextView(activity);
        LinearLayout progress = new LinearLayout(activity);

        controller.play(path, 2, icon, time, progress);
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
}
