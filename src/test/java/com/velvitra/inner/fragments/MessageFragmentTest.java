package com.velvitra.inner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.MeActivity;
import com.velvitra.inner.activities.MessageActivity;
import com.velvitra.inner.activities.SpaceApplyDetailActivity;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.PushService;
import com.velvitra.inner.services.SysMessageService;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import java.util.function.BooleanSupplier;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 14: the message list (opened from the own screen) shows an application to the admin's space, opens it and accepts it; unread counts and the red point. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsOpensAndAcceptsAnApplication() throws Exception {
        long spaceId = applyToNewSpace("13921000401", "13921000402", "Let me in");

        // The space's unread count, then the unread list, which reads them.
        TestObserver<FrontResult<Integer>> unread = SysMessageService.INSTANCE.getUnreadMessageCountObservable().test();
        SysMessageService.INSTANCE.getUnreadMessageCount(spaceId);
        await(() -> unread.values().size() >= 1);
        SysMessageService.INSTANCE.getUnreadMessagesData(spaceId, 0L);
        await(() -> unread.values().size() >= 2);
        SysMessageService.INSTANCE.getUnreadMessageCount(spaceId);
        await(() -> unread.values().size() >= 3);
        assertEquals(Integer.valueOf(1), unread.values().get(0).getData());
        assertEquals(Integer.valueOf(1), unread.values().get(1).getData());
        assertEquals(Integer.valueOf(0), unread.values().get(2).getData());

        // A pushed red point is cleared once the list has been read.
        PushService.INSTANCE.updateRedPoint(app, 2, 1);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.message_list);
        String accept = activity.getString(R.string.space_apply_accept);
        waitFor(list, () -> text(list, R.id.apply_message_button_text).equals(accept));
        assertEquals("Let me in", text(list, R.id.apply_message_content));
        assertEquals(0L, PushService.INSTANCE.getRedPointCountFromDb(1));

        list.findViewById(R.id.apply_message_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpaceApplyDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.hasExtra("applyMessage"));

        list.findViewById(R.id.apply_message_button_layout).performClick();
        String accepted = activity.getString(R.string.space_apply_accepted);
        waitFor(list, () -> text(list, R.id.apply_message_button_text).equals(accepted));
    }

    @Test
    public void meMessageOpensTheListOfTheUsersMessages() throws Exception {
        applyToNewSpace("13921000411", "13921000412", "Knock knock");

        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.findViewById(R.id.me_message).performClick();
        Intent opened = shadowOf(me).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = messages.findViewById(R.id.message_list);
        waitFor(list, () -> text(list, R.id.apply_message_content).equals("Knock knock"));
    }

    /** The owner makes a space that takes members on approval, the applicant applies with content, the owner is signed in again; its id. */
    private long applyToNewSpace(String owner, String applicant, String content) throws Exception {
        ApiHost.start(app);
        Screens.logIn(app, owner);
        long spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Garden\",\"apply\":true}").getAsJsonObject("data").get("id").getAsLong();
        Screens.logIn(app, applicant);
        ApiHost.post("v1/space/apply", "{\"spaceId\":" + spaceId + ",\"content\":\"" + content + "\"}");
        Screens.logIn(app, owner);
        return spaceId;
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper and lays the list out until the condition holds (10 s at most). */
    private static void waitFor(RecyclerView list, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }
}
