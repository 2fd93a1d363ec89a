/*
 * Drives the user's own screens under Robolectric against the API that ApiHost starts, each test
 * logged in with a phone number no earlier test of this class has used. Most tests act on a screen
 * and then check the result on the server, through MeService.getSelf or direct ApiHost calls,
 * polling with waitUntil because the screens do their work asynchronously. The push test flips
 * each switch in turn and checks that only its paired setting changed. The language test checks
 * the stored preference, and the cancellation test sends a wrong SMS code before the right one.
 */
package com.velvitra.inner.user;

import static com.velvitra.inner.Screens.logIn;
import static com.velvitra.inner.Screens.texts;
import static com.velvitra.inner.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.AccountCancelDetailActivity;
import com.velvitra.inner.activities.IntroductionActivity;
import com.velvitra.inner.activities.PushSettingActivity;
import com.velvitra.inner.activities.SettingsActivity;
import com.velvitra.inner.activities.UpdateStringActivity;
import com.velvitra.inner.activities.UserProfileActivity;
import com.velvitra.inner.activities.UserSpacesActivity;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.xiner.R;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** Job 12: the user's own screens against the API replacement: profile, own spaces, name, language, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    /**
     * Counts setUp calls; static, so it outlives the test instances JUnit creates and each test
     * gets the next number.
     */
    private static int logins;
    private Application app;
    private String phone;
    private UserData self;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        // One account a test: a cancelled account stays so on the shared API replacement.
        phone = "139000022" + (10 + logins++);
        logIn(app, phone);
        self = MeService.INSTANCE.getSelf().blockingFirst().getData();
    }

    @Test
    public void profileAndOwnSpacesShowTheUser() throws Exception {
        // Creates a space for this user, so the own-spaces screen has a known name to look for.
        ApiHost.post("v1/space/", "{\"spaceName\":\"Orchard friends\"}");
        Intent intent = new Intent(app, UserProfileActivity.class).putExtra("userId", (long) self.getUserId());
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        TextView name = profile.findViewById(R.id.user_profile_username);
        waitUntil(() -> self.getUserName().equals(name.getText().toString()));
        assertEquals(self.getUserName(), name.getText().toString());

        intent = new Intent(app, UserSpacesActivity.class).putExtra("userId", (long) self.getUserId());
        UserSpacesActivity spaces = Robolectric.buildActivity(UserSpacesActivity.class, intent).setup().get();
        View root = spaces.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("Orchard friends"));
        // The message is the screen's whole text list, so a failure shows what was there instead.
        assertTrue(texts(root).toString(), texts(root).contains("Orchard friends"));
    }

    @Test
    public void eachPushSwitchSendsItsOwnSetting() throws Exception {
        // The create response carries the new space's id under data.id; the member settings and
        // the screen are both keyed by it.
        long spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Quiet hours\"}").getAsJsonObject("data").get("id").getAsLong();
        String member = "v1/space/member?spaceId=" + spaceId + "&userId=" + self.getUserId();
        Intent intent = new Intent(app, PushSettingActivity.class).putExtra("spaceId", spaceId);
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class, intent).setup().get();
        int[] switches = {R.id.space_profile_setting_inner_switch, com.horcrux.svg.R.id.title,
                R.id.space_profile_setting_note_board_switch, R.id.space_profile_message_switch};
        // Paired with switches by index, so both arrays must stay the same length and order.
        String[] settings = {"innerSwitch", "commentSwitch", "noteSwitch", "silence"};
        JsonObject before = ApiHost.call("GET", member).getAsJsonObject("data");
        for (int i = 0; i < switches.length; i++) {
            // Each switch is turned from the server's value to the other one; only its own setting changes.
            Switch view = activity.findViewById(switches[i]);
            String setting = settings[i];
            // Example: if the server has innerSwitch true, wanted is false; setChecked(true) puts
            // the switch at the server value and the click turns it to false.
            boolean wanted = !before.get(setting).getAsBoolean();
            view.setChecked(!wanted);
            view.performClick();
            // A failed call counts as not yet done, so the poll keeps going until the server holds
            // the wanted value.
            waitUntil(() -> { try { return ApiHost.call("GET", member).getAsJsonObject("data").get(setting).getAsBoolean() == wanted; } catch (Exception e) { return false; } });
            JsonObject after = ApiHost.call("GET", member).getAsJsonObject("data");
            for (String other : settings) if (!other.equals(setting)) assertEquals(other, before.get(other), after.get(other));
            // The next switch is compared with the state after this change, not with the first
            // snapshot.
            before = after;
        }
    }

    @Test
    public void editsTheNickname() throws Exception {
        Intent intent = new Intent(app, UpdateStringActivity.class).putExtra("type", 0).putExtra("key", "userName")
                .putExtra("title", app.getString(R.string.personal_nickname)).putExtra("value", self.getUserName());
        UpdateStringActivity activity = Robolectric.buildActivity(UpdateStringActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.update_string)).setText("Quiet Fox");
        // Calls the save step directly rather than through a view.
        activity.confirmUpdate();
        waitUntil(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
        // Read from the server, so this checks the saved name, not only what the screen shows.
        assertEquals("Quiet Fox", MeService.INSTANCE.getSelf().blockingFirst().getData().getUserName());
    }

    @Test
    public void editsTheIntroduction() throws Exception {
        // Starts from an empty introduction.
        Intent intent = new Intent(app, IntroductionActivity.class).putExtra("value", "");
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(com.horcrux.svg.R.id.rn_redbox_stack)).setText("Grows roses");
        // Saving goes through the options menu item, clicked through the activity's shadow.
        shadowOf(activity).clickMenuItem(R.id.save_string);
        waitUntil(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("Grows roses", MeService.INSTANCE.getSelf().blockingFirst().getData().getDescription());
    }

    @Test
    public void switchesTheLanguage() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView general = activity.findViewById(R.id.settings_normal);
        // Item 0 of the general list opens the language dialog that is read back just below.
        general.performItemClick(null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the choice this test expects to store "en" under "language".
        dialog.getListView().performItemClick(null, 2, 2);
        waitUntil(() -> "en".equals(PrefsHelper.INSTANCE.getString2(app, "language")));
        assertEquals("en", PrefsHelper.INSTANCE.getString2(app, "language"));
    }

    @Test
    public void cancelsTheAccountOnlyWithTheSmsCode() throws Exception {
        Intent intent = new Intent(app, AccountCancelDetailActivity.class).putExtra("reason", "moving on");
        AccountCancelDetailActivity activity = Robolectric.buildActivity(AccountCancelDetailActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.account_cancel_detail_email_text)).setText("me@example.org");
        activity.findViewById(R.id.account_cancel_detail_next_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_cancel_detail_sms_code).getVisibility());
        // Remembered so the wait below can tell a newly issued code from an earlier one.
        String old = ApiServer.smsCode(phone);
        activity.findViewById(R.id.get_sms_code).performClick();
        waitUntil(() -> ApiServer.smsCode(phone) != null && !ApiServer.smsCode(phone).equals(old));

        String code = ApiServer.smsCode(phone);
        ((EditText) activity.findViewById(R.id.sms_code)).setText("0".equals(code.substring(0, 1)) ? "1" + code.substring(1) : "0" + code.substring(1));
        activity.findViewById(R.id.account_cancel_detail_confirm_button).performClick();
        View tip = activity.findViewById(R.id.account_cancel_detail_sms_code_error_tips);
        waitUntil(() -> tip.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The rejected code leaves the status on the server at 0.
        assertEquals(0, MeService.INSTANCE.getSelf().blockingFirst().getData().getStatus());

        ((EditText) activity.findViewById(R.id.sms_code)).setText(code);
        Thread.sleep(1100); // the confirm button takes one tap a second (throttleFirst, on the clock)
        activity.findViewById(R.id.account_cancel_detail_confirm_button).performClick();
        // Waiting for the dialog gives the confirm request time to reach the server before the
        // status is read.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(UserData.STATUS_CANCELING, MeService.INSTANCE.getSelf().blockingFirst().getData().getStatus());
    }
}
