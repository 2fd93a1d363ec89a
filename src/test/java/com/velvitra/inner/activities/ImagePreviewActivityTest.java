/*
 * Signs in with a space, stores one small PNG under two OSS keys, and publishes an inner whose
 * pictures are those keys. It then opens the inner's detail, waits for the second picture to
 * become tappable, and taps it. The test checks the started intent: the tapped position, the
 * picture's URL under the image host, and its screen bounds. Finally it opens the preview from
 * that same intent and checks that it is full screen with an ImageView as its content.
 */
package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.Screens;
import com.velvitra.inner.components.ImageItem;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.util.FileCache;
import com.velvitra.xiner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Job 15: a post's pictures, once loaded in its detail, open in the full-screen preview from the
 * one tapped, each with its bounds on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void previewsThePicturesFromTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the space id that both the post and the detail's intent use.
        long spaceId = PublishInnerTest.signInWithSpace(app);
        // The pictures as the publish screen uploads them, and the inner as it is published.
        File png = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The same 40×30 file is uploaded under both keys, so the two pictures differ only by
            // key.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A client is initialised only when ApiPath holds none, so an existing one is reused.
        if (ApiPath.INSTANCE.getOssClient() == null) FileCache.INSTANCE.initOssClient(app);
        for (String key : new String[] {"img/a.png", "img/b.png"}) {
            ApiPath.INSTANCE.getOssClient().putObject(new PutObjectRequest(AppConfig.getOssBucket(), key, png.getPath()));
        }
        // The response's data.id is the inner's id, which the detail's intent carries as innerId.
        long id = ApiHost.post("v1/tweet/", "{\"spaceId\":" + spaceId
                + ",\"type\":1,\"content\":\"Pictures\",\"pictures\":[\"img/a.png\",\"img/b.png\"]}")
                .getAsJsonObject("data").get("id").getAsLong();
        // An unprepared MediaPlayer ignores start() on Android (the detail calls it on resume); Robolectric's throws unless told to emulate.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        InnerDetailNewActivity detail = Robolectric.buildActivity(InnerDetailNewActivity.class,
                new Intent(app, InnerDetailNewActivity.class).putExtra("innerId", id).putExtra("spaceId", spaceId)).setup().get();
        Screens.waitUntil(() -> Screens.texts(detail.getWindow().getDecorView()).contains("Pictures"));
        // A picture takes taps once it has loaded; the detail rebuilds its header when the inner comes again.
        Screens.waitUntil(() -> {
            // Laying out each time gives the image views their sizes before the check.
            Screens.layout(detail.getWindow().getDecorView());
            return secondPicture(detail).hasOnClickListeners();
        });
        secondPicture(detail).performClick();
        // peek leaves the intent in place, so the getNextStartedActivity call below still returns
        // it.
        Screens.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        // Position is zero-based: 1 is the second picture, the one secondPicture returns.
        assertEquals(1, intent.getIntExtra("position", -1));
        ArrayList<?> items = (ArrayList<?>) intent.getExtras().get("imagePaths");
        // The URL is the image host followed by the stored key, here img/b.png.
        assertEquals(AppConfig.INSTANCE.getImageHost() + "img/b.png", ((ImageItem) items.get(1)).getUrl());
        assertTrue(((ImageItem) items.get(1)).getBounds() != null);

        // Built from the very intent the detail started, so the preview reads the extras exactly
        // as they were passed.
        ActivityController<ImagePreviewActivity> controller = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup();
        ImagePreviewActivity preview = controller.get();
        assertTrue((preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
        controller.pause().stop().destroy();
    }

    private static View secondPicture(Activity detail) {
        // Child 1 of the container's first child is the second picture, which matches position 1
        // in the intent.
        return ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.inner_detail_images)).getChildAt(0)).getChildAt(1);
    }
}
