/*
 * Drives the app's screens under Robolectric against the local API host to follow one join
 * application from its making to its acceptance. A helper has an owner make a space that needs
 * approval, has a second account apply to it, then signs the owner in again, so every later screen
 * acts as that owner. The test then checks, in order: the space banner and the unread count, the
 * red point cleared by reading, the list opened from the own screen, the detail intent, and the
 * accept button. Waits go through Screens.waitUntil, and waitFor also lays out the RecyclerView so
 * its rows exist before their text is read.
 */
package com.velvitra.inner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.InnerActivity;
import com.velvitra.inner.activities.MeActivity;
import com.velvitra.inner.activities.MessageActivity;
import com.velvitra.inner.activities.SpaceApplyDetailActivity;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.PushService;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceService;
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
    /**
     * Taken once per test instance and used as the context for intents, logins and the push
     * service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsOpensAndAcceptsAnApplication() throws Exception {
        long spaceId = applyToNewSpace("13921000401", "13921000402", "Let me in");

        // The space's banner counts its unread message; a tap lists it ("Applied to join Garden"),
        // read from then on, and the banner clears.
        TestObserver<FrontResult<SpaceData>> stored = SpaceService.INSTANCE.getSpaceDataByIdObservable().test();
        // The observer subscribed just above records this answer, and waiting for it before
        // building InnerActivity means the space's data has arrived when the screen starts.
        SpaceService.INSTANCE.getSpaceDataById(spaceId, true);
        Screens.waitUntil(() -> stored.values().size() > 0);
        InnerActivity space = Robolectric.buildActivity(InnerActivity.class,
                new Intent(app, InnerActivity.class).putExtra("spaceId", spaceId)).setup().get();
        // Both the view and its visibility are polled, because the banner shows only once the
        // unread count arrives, which happens after setup.
        Screens.waitUntil(() -> space.findViewById(R.id.inner_list_unread_layout) != null
                && space.findViewById(R.id.inner_list_unread_layout).getVisibility() == View.VISIBLE);
        View banner = space.findViewById(R.id.inner_list_unread_layout);
        banner.performClick();
        // peek leaves the intent queued, so getNextStartedActivity two lines down can take it to
        // build MessageActivity.
        Screens.waitUntil(() -> shadowOf(space).peekNextStartedActivity() != null);
        // The banner has hidden itself by the time the next screen is started, before that screen
        // is even built.
        assertEquals(View.GONE, banner.getVisibility());
        MessageActivity unread = Robolectric.buildActivity(MessageActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
        RecyclerView unreadList = unread.findViewById(R.id.message_list);
        // The expected text is the space_apply_space string, then a space, the space name Garden
        // and a trailing space, so any change to that format breaks this check.
        waitFor(unreadList, () -> text(unreadList, R.id.apply_message_tips).equals(unread.getString(R.string.space_apply_space) + " Garden "));
        TestObserver<FrontResult<Integer>> count = SysMessageService.INSTANCE.getUnreadMessageCountObservable().test();
        // Asking for the count only after the list has shown proves that listing the message marks
        // it read, so the count expected is 0.
        SysMessageService.INSTANCE.getUnreadMessageCount(spaceId);
        Screens.waitUntil(() -> count.values().size() > 0);
        assertEquals(Integer.valueOf(0), count.values().get(0).getData());

        // A pushed red point is cleared once the list has been read; the own screen opens the list.
        PushService.INSTANCE.updateRedPoint(app, 2, 1);
        // The red point was set just before with updateRedPoint(app, 2, 1); the later check reads
        // the count stored under key 1 and expects 0.
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.findViewById(R.id.me_message).performClick();
        // getNextStartedActivity takes the intent off the queue, and the same intent is both
        // checked and used to start the screen.
        Intent opened = shadowOf(me).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.message_list);
        String accept = activity.getString(R.string.space_apply_accept);
        // The accept label is set only once the row is bound, so waiting on it also waits for the
        // list to load.
        waitFor(list, () -> text(list, R.id.apply_message_button_text).equals(accept));
        assertEquals("Let me in", text(list, R.id.apply_message_content));
        // Reading the list has brought the stored red point count under key 1 back to 0.
        assertEquals(0L, PushService.INSTANCE.getRedPointCountFromDb(1));

        list.findViewById(R.id.apply_message_layout).performClick();
        // Idling the main looper runs the click's posted work, so the detail activity has been
        // started before its intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpaceApplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Only the presence of the applyMessage extra is checked, not its content.
        assertTrue(detail.hasExtra("applyMessage"));

        // The button click sends the accept request; the label turns to the accepted string once
        // the answer is back and the row is bound again, which waitFor polls for.
        list.findViewById(R.id.apply_message_button_layout).performClick();
        String accepted = activity.getString(R.string.space_apply_accepted);
        waitFor(list, () -> text(list, R.id.apply_message_button_text).equals(accepted));
    }

    /** The owner makes a space that takes members on approval, the applicant applies with content, the owner is signed in again; its id. */
    private long applyToNewSpace(String owner, String applicant, String content) throws Exception {
        // Starts the local API host for this application before any login or post.
        ApiHost.start(app);
        Screens.logIn(app, owner);
        // The flag apply true makes the space take members on approval; the id is read from the
        // data object of the answer.
        long spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Garden\",\"apply\":true}").getAsJsonObject("data").get("id").getAsLong();
        Screens.logIn(app, applicant);
        // The body is built by joining strings, so content must hold no quote or backslash, or the
        // JSON breaks.
        ApiHost.post("v1/space/apply", "{\"spaceId\":" + spaceId + ",\"content\":\"" + content + "\"}");
        // Signing the owner in again is what lets the later screens show the application to the
        // space's admin.
        Screens.logIn(app, owner);
        return spaceId;
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // Answers an empty string rather than null when the id is missing or is not a TextView, so
        // callers can call equals on it while the list is still empty.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** Runs the main looper and lays the list out until the condition holds (10 s at most). */
    private static void waitFor(RecyclerView list, BooleanSupplier condition) throws InterruptedException {
        // Layout runs first on every poll so newly bound rows are present before the condition
        // looks them up; because of &&, the condition runs only when layout answers true.
        Screens.waitUntil(() -> Screens.layout(list) && condition.getAsBoolean());
    }
}
