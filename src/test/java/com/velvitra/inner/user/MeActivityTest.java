/*
 * Checks the signed-in user's own screen under Robolectric, against the API that ApiHost starts.
 * setUp logs in with one fixed phone number and keeps the user's data in self. The first test
 * compares the screen's name with self, and checks the intent each button records, read back with
 * getNextStartedActivity. The second test cancels and then revokes the account over the API before
 * building the screen, then waits for the settings red point to go away.
 */
package com.velvitra.inner.user;

import static com.velvitra.inner.Screens.logIn;
import static com.velvitra.inner.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.MainActivity;
import com.velvitra.inner.activities.MeActivity;
import com.velvitra.inner.activities.PersonalActivity;
import com.velvitra.inner.activities.SettingsActivity;
import com.velvitra.inner.activities.UserCollectionsActivity;
import com.velvitra.inner.activities.UserSpacesActivity;
import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.UserData;
import com.velvitra.xiner.R;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/** Job 12: the signed-in user's own screen, opened from the main screen's avatar, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {
    private Application app;
    private static final String PHONE = "13900000020";
    /**
     * The signed-in user as the server returned it at setUp; the shown name and the ids the
     * buttons pass are checked against it.
     */
    private UserData self;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        logIn(app, PHONE);
        // blockingFirst waits for the first result, so a test starts only once self is filled.
        self = MeService.INSTANCE.getSelf().blockingFirst().getData();
    }

    @Test
    public void avatarOpensTheOwnScreenAndItsButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_personal_avatar).performClick();
        // Runs the work posted to the main looper so the click has started its activity before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the recorded intent off the queue, so each later read sees
        // only the next start.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MeActivity.class.getName(), next.getComponent().getClassName());

        MeActivity me = Robolectric.buildActivity(MeActivity.class, next).setup().get();
        assertEquals(self.getUserName(), ((TextView) me.findViewById(R.id.me_username)).getText().toString());

        me.findViewById(R.id.me_setting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
        me.findViewById(R.id.me_edit).performClick();
        assertEquals(PersonalActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
        me.findViewById(R.id.me_spaces).performClick();
        Intent spaces = shadowOf(me).getNextStartedActivity();
        assertEquals(UserSpacesActivity.class.getName(), spaces.getComponent().getClassName());
        // getLongExtra falls back to 0 when the extra is absent, so this fails unless the button
        // passes the user's id under "userId".
        assertEquals((long) self.getUserId(), spaces.getLongExtra("userId", 0L));
        me.findViewById(R.id.me_collections).performClick();
        Intent collections = shadowOf(me).getNextStartedActivity();
        assertEquals(UserCollectionsActivity.class.getName(), collections.getComponent().getClassName());
        assertEquals((long) self.getUserId(), collections.getLongExtra("userId", 0L));
    }

    @Test
    public void settingsRedPointShowsForARevokedCancellationUntilTheDetailIsRead() throws Exception {
        // Cancelling takes the SMS code sent to the account's phone.
        LoginService.INSTANCE.requestSmsCode(PHONE).blockingFirst();
        // The code is read from ApiServer after the request above has had one issued for PHONE.
        ApiHost.post("v1/user/account/cancel", "{\"reason\":\"trying\",\"smsCode\":\"" + ApiServer.smsCode(PHONE) + "\"}");
        ApiHost.post("v1/user/account/revoke", "{}");
        // Fetched again after the revoke and before the screen is built, so the screen is made
        // after the new account state has been read.
        MeService.INSTANCE.getSelf().blockingFirst();
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        assertEquals(View.VISIBLE, me.findViewById(R.id.me_setting_red_point).getVisibility());
        UserRepository.instance.refreshCancelDetail();
        // The point hides only after the detail refresh, so the check polls instead of reading
        // once.
        waitUntil(() -> me.findViewById(R.id.me_setting_red_point).getVisibility() == View.GONE);
    }
}
