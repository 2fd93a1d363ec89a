/*
 * Saves drafts for spaces 41 and 42 through TweetService, then saves space 41 again, and checks
 * that 41 reads back only the later content while 42 keeps its own. Removing 41's draft then makes
 * getInnerDraft return null for 41 and leaves 42 untouched.
 */
package com.velvitra.inner.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.services.TweetService;

import java.util.ArrayList;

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
        TweetService.INSTANCE.saveInnerDraft(41L, "first", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "", null, true, true);
        TweetService.INSTANCE.saveInnerDraft(42L, "other", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "", null, true, true);
        // A second save for space 41 replaces the first, so getInnerDraft must read "second".
        TweetService.INSTANCE.saveInnerDraft(41L, "second", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "", null, true, true);
        assertEquals("second", TweetService.INSTANCE.getInnerDraft(41L).getContent());

        TweetService.INSTANCE.removeInnerDraft(41L);
        assertNull(TweetService.INSTANCE.getInnerDraft(41L));
        assertEquals("other", TweetService.INSTANCE.getInnerDraft(42L).getContent());
    }
}
