/*
 * Checks that a video inner posted through the API reaches the player two ways: from the play
 * button of a row on the main screen's hots list, and from the video card on the inner's detail
 * screen. The test signs a user in with a space, puts a clip into the OSS bucket and posts an
 * inner whose video field names that key. It then taps the row's button, builds the video screen
 * from the intent that was started, and compares the first AliPlayer log entry with the image host
 * followed by the key. The detail path finds its clickable card with tappableCard and checks the
 * same address.
 */
package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.Screens;
import com.velvitra.inner.components.InnerListAdapter;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.xiner.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Job 15: a posted video's play button in a list row (the hots tab) downloads it and plays it on
 * the video screen, and so does its detail's video card: the player is given its web address.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerVideoActivityTest {

    @Test
    public void aRowsPlayButtonPlaysTheVideoFromItsWebAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the API host and leaves a signed-in user owning a new space, whose id the inner
        // below is posted to.
        long spaceId = PublishInnerTest.signInWithSpace(app);
        // The video as the publish screen uploads it, and the inner as it is published.
        File clip = File.createTempFile("clip", ".mp4");
        // 4096 zero bytes, the length later expected of the cached download.
        Files.write(clip.toPath(), new byte[4096]);
        // Creates the OSS client only when ApiPath holds none, so the put on the next line has a
        // client to use.
        if (ApiPath.INSTANCE.getOssClient() == null) FileCache.INSTANCE.initOssClient(app);
        ApiPath.INSTANCE.getOssClient().putObject(new PutObjectRequest(AppConfig.getOssBucket(), "video/clip.mp4", clip.getPath()));
        // The video field is added as a string holding JSON, not as a nested object, so the body
        // carries "video":"{\"url\":\"video/clip.mp4\",...}" in escaped form.
        JsonObject body = JsonParser.parseString("{\"spaceId\":" + spaceId + ",\"type\":1,\"content\":\"A clip\"}").getAsJsonObject();
        body.addProperty("video", "{\"url\":\"video/clip.mp4\",\"cover\":\"video/cover.jpg\",\"duration\":12,\"fileSize\":4096,\"width\":640,\"height\":360}");
        // The returned data.id is the id the list's first inner must carry before the test goes
        // on.
        long id = ApiHost.post("v1/tweet/", body.toString()).getAsJsonObject("data").get("id").getAsLong();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.getHotsFragment().getRecyclerView();
        Screens.waitUntil(() -> list.getAdapter() != null && ((InnerListAdapter) list.getAdapter()).getItemCount() > 2
                && ((InnerListAdapter) list.getAdapter()).getInner(0).getId() == id);
        // Lays the list out so that view holders exist for findViewHolderForAdapterPosition.
        Screens.layout(list);
        int row = 0;
        while (list.getAdapter().getItemViewType(row) == list.getAdapter().getItemViewType(0)) row++;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.inner_video_play).performClick();
        // The click starts the video screen only after the download, so the test polls for the
        // started intent.
        Screens.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(InnerVideoActivity.class.getName(), play.getComponent().getClassName());
        // The expected address is the image host followed by the object key, for example the host
        // followed by video/clip.mp4.
        String webAddress = AppConfig.INSTANCE.getImageHost() + "video/clip.mp4";
        assertEquals(webAddress, play.getStringExtra("videoPath"));
        // The clip was downloaded into the image cache under the same key, and all 4096 bytes
        // arrived.
        assertEquals(4096, new File(ImageHelper.INSTANCE.getCacheDir(), "video/clip.mp4").length());
        // Cleared so that the first AliPlayer entry read below comes from this video screen.
        ShadowLog.clear();
        InnerVideoActivity video = Robolectric.buildActivity(InnerVideoActivity.class, play).setup().get();
        RecyclerView pages = video.findViewById(R.id.video_list);
        Screens.layout(pages);
        assertEquals(webAddress, pages.getChildAt(0).getContentDescription());
        assertEquals("prepare [" + webAddress + "]", ShadowLog.getLogsForTag("AliPlayer").get(0).msg);

        // The inner's detail: its video card opens the video screen, which plays the same address.
        // An unprepared MediaPlayer ignores start() on Android (the detail calls it on resume); Robolectric's throws unless told to emulate.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        InnerDetailNewActivity detail = Robolectric.buildActivity(InnerDetailNewActivity.class,
                new Intent(app, InnerDetailNewActivity.class).putExtra("innerId", id).putExtra("spaceId", spaceId)).setup().get();
        Screens.waitUntil(() -> Screens.texts(detail.getWindow().getDecorView()).contains("A clip"));
        tappableCard(detail.getWindow().getDecorView()).performClick();
        Screens.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ShadowLog.clear();
        // Cleared just before, so the one AliPlayer prepare checked next is the one this
        // VideoDetailActivity logs.
        Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        assertEquals("prepare [" + webAddress + "]", ShadowLog.getLogsForTag("AliPlayer").get(0).msg);
    }

    /**
     * Depth-first, pre-order search that returns the first CardView with a click listener,
     * checking a view before its children; it returns null when no such card is in the tree.
     */
    private static View tappableCard(View view) {
        if (view instanceof CardView && view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappableCard(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
