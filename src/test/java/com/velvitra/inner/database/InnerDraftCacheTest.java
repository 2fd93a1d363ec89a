package com.velvitra.inner.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.services.InnerDraft;
import com.velvitra.inner.services.RedPacketInfo;
import com.velvitra.inner.services.TweetService;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: a space's draft is kept in Realm, one a space, and read back as the publish screen reads it. */
@RunWith(RobolectricTestRunner.class)
public class InnerDraftCacheTest {

    @Test
    public void keepsOneDraftASpaceAndRemovesIt() {
        Application app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        TweetService.INSTANCE.saveInnerDraft(41L, "first", new ArrayList<>(Arrays.asList("a.png")), new ArrayList<>(),
                new ArrayList<>(), "", new RedPacketInfo("luck", "8.80", 3, ""), true, true);
        TweetService.INSTANCE.saveInnerDraft(41L, "second", new ArrayList<>(Arrays.asList("b.png", "c.png")),
                new ArrayList<>(Arrays.asList("https://example.org")), new ArrayList<>(), "/sdcard/v.mp4", null, false, true);
        TweetService.INSTANCE.saveInnerDraft(42L, "other", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "", null, true, true);

        InnerDraft draft = TweetService.INSTANCE.getInnerDraft(41L);
        assertEquals("second", draft.getContent());
        assertEquals(Arrays.asList("b.png", "c.png"), draft.getImageUrls());
        assertEquals(Arrays.asList("https://example.org"), draft.getLinkUrls());
        assertEquals("/sdcard/v.mp4", draft.getVideoPath());
        assertNull(draft.getRedPacketInfo());
        assertFalse(draft.getCanComment());

        TweetService.INSTANCE.removeInnerDraft(41L);
        assertNull(TweetService.INSTANCE.getInnerDraft(41L));
        assertEquals("other", TweetService.INSTANCE.getInnerDraft(42L).getContent());
    }
}
