/*
 * Drives the launch, login, main and settings screens under Robolectric against the API that
 * ApiHost serves, which setUp starts before every test along with a cleared session. Screens
 * follow one another by chaining intents: a test builds an activity, reads the next started intent
 * from the application's shadow, and builds the activity that intent names. Answers arrive
 * asynchronously, so waitFor keeps idling the main looper and rechecking a condition until it
 * holds or ten seconds pass. The helpers launch, openStarted and requestCode combine these steps
 * into the launch and login paths that several tests share.
 */
package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.components.ListItemsView;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.VersionData;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Jobs 1-3 from the launcher (the launch screen), under the manifest's InnerApplication: start, log in and out, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {
    /**
     * Set in setUp and used by every test and helper to read strings, preferences and the queue of
     * started activities.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        // A fresh process holds no session but the stored one (none here).
        ApiPath.INSTANCE.setToken(null);
        // The INSTANCE singletons can keep values between tests, so both fields are cleared;
        // otherwise one test's login could satisfy another test's "Bearer" or null checks.
        ApiPath.INSTANCE.setAuthorization(null);
    }

    @Test
    public void startsAtTheLaunchCardThenLoginAndLogsInToTheMainScreen() {
        // A new user sees the launch screen with its agreement card; exit closes it.
        Activity card = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertNotNull(card.<ImageView>findViewById(R.id.login_logo).getDrawable());
        assertTrue(Screens.texts(card.getWindow().getDecorView()).containsAll(Arrays.asList(app.getString(R.string.settings_copyright),
                app.getString(R.string.settings_agreement_and_privacy), app.getString(R.string.accept_continue))));
        // Exit finishes the launch screen and starts nothing, which the null next-started check
        // confirms.
        card.findViewById(R.id.launch_agreement_and_privacy_exit).performClick();
        assertTrue(card.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // launch() accepts the card and opens the main screen; with no session, the next start
        // must be the login screen, which openStarted builds.
        LoginActivity login = (LoginActivity) openStarted(launch());
        String phone = "13800000011";
        login.<TextView>findViewById(R.id.phone).setText(phone);
        // The code is read back from the server only after the screen reports it was sent, so it
        // matches the one just issued for this phone.
        login.<TextView>findViewById(R.id.sms_code).setText(requestCode(login));
        login.findViewById(R.id.login).performClick();

        // waitForStarted skips the permission request, which has no component, and returns the
        // main-screen intent.
        Intent main = waitForStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("fromLogin", false));
        String token = PrefsHelper.INSTANCE.getString2(app, "accessToken");
        assertFalse(token.isEmpty());
        // The header is derived from the stored token: a token "abc" gives "Bearer abc".
        assertEquals("Bearer " + token, ApiPath.INSTANCE.getAuthorization());
        // loginRecord keeps the last phone used, here "13800000011".
        assertEquals(phone, PrefsHelper.INSTANCE.getString2(app, "loginRecord"));
        // Building the main screen from the same intent shows that its layout inflates with the
        // login extra present.
        assertNotNull(Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.submenuarrow));

        // Accepted once, the card shows no more.
        Activity again = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.launch_agreement_and_privacy_layout).getVisibility());
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusesAWrongCodeAndAShortPhone() {
        LoginActivity login = (LoginActivity) openStarted(launch());
        TextView phoneView = login.findViewById(R.id.phone);
        // Seven digits leave "get code" disabled and eleven enable it; idle lets any posted
        // reaction to the text run before each check.
        phoneView.setText("1380000");
        idle();
        assertFalse(login.findViewById(R.id.get_sms_code).isEnabled());

        String phone = "13800000012";
        phoneView.setText(phone);
        idle();
        assertTrue(login.findViewById(R.id.get_sms_code).isEnabled());
        // Picks a code sure to differ from the issued one: "111111" when the server issued
        // "000000", otherwise "000000".
        login.<TextView>findViewById(R.id.sms_code).setText("000000".equals(requestCode(login)) ? "111111" : "000000");
        login.findViewById(R.id.login).performClick();
        TextView tips = login.findViewById(R.id.login_tips);
        waitFor(() -> tips.getText().toString().equals(app.getString(R.string.login_sms_code_error_tips)));
        // An empty stored token means no login happened, and the screen stays open to show the
        // error tip.
        assertEquals("", PrefsHelper.INSTANCE.getString2(app, "accessToken"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void mainScreenShowsTheUsersSpaces() throws Exception {
        Screens.logIn(app, "13800000013");
        // The space is created under the session just stored, so the main screen's list for this
        // user should include it.
        ApiHost.post("v1/space/", "{\"spaceName\":\"Reading circle\"}");

        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        View root = main.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Reading circle"));
        // Opened from the launch screen, it asks for its permissions and stays: no login.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mainScreenShowsANewVersionAndTheUnreadRedPoint() throws Exception {
        // The version is posted before logging in; the screen later shows only the part after the
        // underscore, "99.0.0" from "Android5.0_99.0.0".
        ApiHost.post("stub/version", "{\"versionNumber\":\"Android5.0_99.0.0\",\"alertLevel\":1,\"releaseNote\":\"Faster sync\"}");
        Screens.logIn(app, "13800000015");
        // User 15 creates a space that takes applications and reads its id from data.id; user 16
        // applies; user 15 logs back in as its owner, for whom the unread note should appear.
        long spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Garden\",\"apply\":true}").getAsJsonObject("data").get("id").getAsLong();
        Screens.logIn(app, "13800000016");
        ApiHost.post("v1/space/apply", "{\"spaceId\":" + spaceId + ",\"content\":\"Let me in\"}");
        Screens.logIn(app, "13800000015");

        Activity main = launch();
        View root = main.getWindow().getDecorView();
        // Waits for both the space row and the status bar content, since they come from separate
        // answers.
        waitFor(() -> hasText(root, "Garden") && main.findViewById(R.id.status_bar_latest_event_content).getVisibility() == View.VISIBLE);
        assertEquals("Faster sync", main.<TextView>findViewById(R.id.spaces_list_update_version_content).getText().toString());
        assertEquals("99.0.0", main.<TextView>findViewById(R.id.spaces_list_update_version_number).getText().toString());
        waitFor(() -> main.findViewById(R.id.space_unread_note).getVisibility() == View.VISIBLE);
    }

    @Test
    public void announcesOnlyAGreaterReleaseWhoseRedPointGoesOnceReadInSettings() throws Exception {
        Screens.logIn(app, "13800000018");
        List<VersionData> found = new ArrayList<>();
        // Collects each answer's data, null included, so the list size counts answers.
        LoginService.INSTANCE.getVersionObservable().subscribe(result -> found.add(result.getData()));
        ApiHost.post("stub/version", "{\"versionNumber\":\"Android5.0_0.9.0\",\"releaseNote\":\"Older\"}");
        LoginService.INSTANCE.getVersion("1.0");
        Screens.waitUntil(() -> found.size() == 1);
        // Against the current "1.0", "0.9.0" is older, so the answer carries null data.
        assertNull(found.get(0));
        ApiHost.post("stub/version", "{\"versionNumber\":\"Android5.0_1.10\",\"releaseNote\":\"Calmer\"}");
        LoginService.INSTANCE.getVersion("1.0");
        Screens.waitUntil(() -> found.size() == 2);
        // "1.10" is greater than "1.0", so it is announced without its "Android5.0_" prefix.
        assertEquals("1.10", found.get(1).getVersionNumber());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListItemsView general = settings.findViewById(R.id.settings_normal);
        // The third general item's badge is -1 before it is opened and 0 afterwards, alongside the
        // stored red-point flag turning false.
        assertEquals(-1, general.getListItems().get(2).getBadge());
        general.performItemClick(null, 2, 2);
        Screens.waitUntil(() -> settings.findViewById(R.id.settings_update_layout).getVisibility() == View.VISIBLE);
        assertEquals("1.10", settings.<TextView>findViewById(R.id.settings_update_version_number).getText().toString());
        assertEquals("Calmer", settings.<TextView>findViewById(R.id.settings_update_version_content).getText().toString());
        assertEquals(0, general.getListItems().get(2).getBadge());
        assertFalse(LoginService.INSTANCE.getVersionFromDb().getHasSettingRedPoint());
        settings.findViewById(R.id.settings_not_update_button).performClick();
        assertEquals(View.GONE, settings.findViewById(R.id.settings_update_layout).getVisibility());
    }

    @Test
    public void mainMenuOpensNewSpaceAndScanner() throws Exception {
        String phone = "13800000014";
        Screens.logIn(app, phone);
        // What the manifest asks for is granted, as at install: the scanner opens only if the manifest asks for the camera.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Activity main = launch();
        // Holds the class names started from menu rows 0 and 1, checked after the loop.
        String[] opened = new String[2];
        for (int row = 0; row < 2; row++) {
            main.findViewById(R.id.main_add).performClick();
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            // The popup's rows sit two group levels below its content view; row * 2 clicks
            // children 0 and 2, passing over index 1.
            ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) menu.getContentView()).getChildAt(0)).getChildAt(0);
            rows.getChildAt(row * 2).performClick();
            opened[row] = waitForStarted().getComponent().getClassName();
            // Each click closes the menu, so every pass taps main_add again to reopen it.
            assertFalse(menu.isShowing());
        }
        assertEquals(NewSpaceActivity.class.getName(), opened[0]);
        assertEquals(QRScannerActivity.class.getName(), opened[1]);
    }

    @Test
    public void mainScreenOpensALinkWithoutAPathAndASharedLinkOnce() {
        Screens.logIn(app, "13800000019");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/app?from=mail")).setClassName(app, MainActivity.class.getName());
        // An ACTION_VIEW link addressed to the main screen leaves it open rather than finishing
        // it.
        assertFalse(Robolectric.buildActivity(MainActivity.class, link).setup().get().isFinishing());

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see http://127.0.0.1/x")
                .setClassName(app, MainActivity.class.getName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, share).setup();
        // A shared text holding an http address starts the web page screen once.
        assertEquals(1, webPagesStarted());
        main.pause().resume();
        // webPagesStarted drained the queue, so this count covers only the pause and resume, which
        // start no second page.
        assertEquals(0, webPagesStarted());
    }

    @Test
    public void logOutFromTheSettingsEndsTheSessionAndReturnsToTheLogin() {
        Screens.logIn(app, "13800000017");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        android.widget.ListView account = settings.findViewById(R.id.settings_account);
        // Position 1 of the account list is the item that logs out.
        account.performItemClick(null, 1, 1);
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals("", PrefsHelper.INSTANCE.getString2(app, "accessToken"));
        assertNull(ApiPath.INSTANCE.getAuthorization());
        // Logging out clears the stored token, the authorization header and the cached self record
        // together.
        assertNull(MeService.INSTANCE.getSelfFromDb());
    }

    /** The launcher, the launch screen: its agreement card, until accepted once, then the main screen with fromLaunch. */
    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        if (launcher.findViewById(R.id.launch_agreement_and_privacy_layout).getVisibility() == View.VISIBLE) {
            // Clicking this view while the card shows accepts it, which is why later launches in
            // the same test skip the card.
            launcher.findViewById(com.aliyun.player.R.id.line3).performClick();
        }
        assertTrue(launcher.isFinishing());
        Intent main = waitForStarted();
        // The main screen receives fromLaunch, which the permission request in
        // mainScreenShowsTheUsersSpaces relies on.
        assertTrue(main.getBooleanExtra("fromLaunch", false));
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Java evaluates the argument first, so the caller's launch has already run; this takes the
     * next component start, asserts it is the login screen and builds it from that same intent so
     * its extras reach it.
     */
    private Activity openStarted(Activity launcher) {
        Intent next = waitForStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** Taps "get code" and waits for the screen's "sent" tip; answers the code the API replacement issued. */
    private String requestCode(LoginActivity login) {
        login.findViewById(R.id.get_sms_code).performClick();
        TextView tips = login.findViewById(R.id.login_tips);
        waitFor(() -> tips.getText().toString().equals(app.getString(R.string.login_sms_code_sent_success)));
        // The code is looked up by the phone text currently in the field.
        return ApiServer.smsCode(login.<TextView>findViewById(R.id.phone).getText().toString());
    }

    private Intent waitForStarted() {
        // A one-element array lets the lambda store the intent it polled.
        Intent[] next = new Intent[1];
        // A system screen (the permission request) is passed over.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /**
     * Counts web page starts while draining the whole queue, after idling so pending starts are
     * queued first.
     */
    private int webPagesStarted() {
        idle();
        int count = 0;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && WebActivity.class.getName().equals(next.getComponent().getClassName())) count++;
        }
        return count;
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void idle() {
        // Advances the main looper's clock by two seconds, running every task due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper until the API's answers, which arrive from Rx's threads, meet the condition. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, so the Rx threads get real time to answer while the
        // looper is idled each pass.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Yields so other threads can deliver their results before the next check.
            Thread.yield();
        }
    }
}
