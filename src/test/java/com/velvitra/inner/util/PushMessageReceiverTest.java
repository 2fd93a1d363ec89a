/*
 * Feeds PushMessageReceiver broadcasts under Robolectric and checks what it leaves in PushService,
 * SpaceService and the started activities. push() addresses each intent to the receiver and idles
 * the main looper so its work is done before the asserts. The first test tracks the stored
 * red-point count through a counted message, a notification, an unreadable message and a zero
 * count. The second checks that a new-inner tip on a cached space outlives a fresh fetch, and the
 * third checks which screen an opened notification starts.
 */
package com.velvitra.inner.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.InnerDetailNewActivity;
import com.velvitra.inner.activities.MainActivity;
import com.velvitra.inner.services.PushService;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.Screens;
import com.velvitra.xiner.R;

import java.util.HashMap;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Jobs 18 and 19: the push stand-in hands the manifest's receiver what the service would; red points and tips kept in Realm. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        String phone = "13921000301";
        Screens.logIn(app, phone);
    }

    /**
     * setClass makes the broadcast explicit so only PushMessageReceiver gets it; idling then runs
     * its handling and anything it posted to the main thread.
     */
    private void push(Intent intent) {
        app.sendBroadcast(intent.setClass(app, PushMessageReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesAndNotificationsSetTheRedPointKeptInRealm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View redPoint = main.findViewById(R.id.spaces_list_spaces_tab_refresh);
        // Subscribed before any push, so the observers record each value the pushes cause.
        TestObserver<Boolean> newTip = PushService.INSTANCE.setNewMsgTipObservable().test();
        TestObserver<Long> spaceUnread = PushService.INSTANCE.addUnreadMsgCountObservable().test();
        push(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("title", "sysMessage").putExtra("content", "{\"count\":3}"));
        // A sysMessage count is stored as given: 3 here.
        assertEquals(3L, PushService.INSTANCE.getRedPointCountFromDb(1));
        assertEquals(View.VISIBLE, redPoint.getVisibility());
        newTip.assertValueCount(1);

        HashMap<String, String> extras = new HashMap<>();
        extras.put("spaceId", "77");
        push(new Intent(MessageReceiver.ACTION_NOTIFICATION).putExtra("title", "t").putExtra("extraMap", extras));
        // A notification adds one to the stored count: 3 becomes 4.
        assertEquals(4L, PushService.INSTANCE.getRedPointCountFromDb(1));
        // The spaceId extra "77" comes out as the long 77, the only value emitted.
        spaceUnread.assertValue(77L);

        // A message the app can't read changes nothing; a read list clears the point.
        push(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("title", "sysMessage").putExtra("content", "not json"));
        assertEquals(4L, PushService.INSTANCE.getRedPointCountFromDb(1));
        // A count of 0 replaces the stored 4 rather than adding to it, and the point hides.
        push(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("title", "sysMessage").putExtra("content", "{\"count\":0}"));
        assertEquals(0L, PushService.INSTANCE.getRedPointCountFromDb(1));
        assertEquals(View.GONE, redPoint.getVisibility());
    }

    @Test
    public void aNewInnerTipIsKeptInTheCachedSpaceAcrossAFetch() throws Exception {
        long spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Club\"}").getAsJsonObject("data").get("id").getAsLong();
        fetch(spaceId);
        assertEquals("Club", SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId).getTitle());
        // The tip may be null; Boolean.TRUE.equals treats null as not set.
        assertFalse(Boolean.TRUE.equals(SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId).getHasNewInnerTip()));

        push(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("title", "newInner").putExtra("content", "{\"spaceId\":" + spaceId + "}"));
        assertEquals(Boolean.TRUE, SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId).getHasNewInnerTip());
        // A second fetch refreshes the cached space from the server; the tip set by the push must
        // survive it.
        fetch(spaceId);
        assertEquals(Boolean.TRUE, SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId).getHasNewInnerTip());
    }

    private static void fetch(long spaceId) throws InterruptedException {
        // Subscribed before the request so its result is recorded; the test then waits for the
        // first value and needs code 0 from it.
        TestObserver<FrontResult<SpaceData>> fetched = SpaceService.INSTANCE.getSpaceDataByIdObservable().test();
        SpaceService.INSTANCE.getSpaceDataById(spaceId, true);
        Screens.waitUntil(() -> !fetched.values().isEmpty());
        assertEquals(0, fetched.values().get(0).getCode());
    }

    @Test
    public void anOpenedNotificationOpensItsInnerElseTheMainScreen() {
        // extraMap here is a JSON string, not a map, holding the inner and space ids.
        push(new Intent(MessageReceiver.ACTION_OPENED).putExtra("extraMap", "{\"innerId\":5,\"spaceId\":7}"));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(InnerDetailNewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5L, opened.getLongExtra("innerId", 0));
        assertEquals(7L, opened.getLongExtra("spaceId", 0));
        // The start comes from the application context, not an activity, and Android needs
        // FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An empty extraMap names no inner, so the main screen opens instead.
        push(new Intent(MessageReceiver.ACTION_OPENED).putExtra("extraMap", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
