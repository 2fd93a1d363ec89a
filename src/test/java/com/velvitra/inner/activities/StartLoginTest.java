package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvitra.inner.ApiHost;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Jobs 1-3 from the launcher, under the manifest's InnerApplication: start, log in, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        // A fresh process holds no session but the stored one (none here).
        ApiPath.INSTANCE.setToken(null);
        ApiPath.INSTANCE.setAuthorization(null);
    }

    @Test
    public void startsAtLoginAndLogsInToTheMainScreen() {
        LoginActivity login = (LoginActivity) openStarted(launch());
        String phone = "13800000011";
        login.<TextView>findViewById(R.id.phone).setText(phone);
        login.<TextView>findViewById(R.id.sms_code).setText(requestCode(login));
        login.findViewById(R.id.login).performClick();

        Intent main = waitForStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("fromLogin", false));
        String token = PrefsHelper.INSTANCE.getString2(app, "accessToken");
        assertFalse(token.isEmpty());
        assertEquals("Bearer " + token, ApiPath.INSTANCE.getAuthorization());
        assertEquals(phone, PrefsHelper.INSTANCE.getString2(app, "loginRecord"));
        assertNotNull(Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.submenuarrow));
    }

    @Test
    public void refusesAWrongCodeAndAShortPhone() {
        LoginActivity login = (LoginActivity) openStarted(launch());
        TextView phoneView = login.findViewById(R.id.phone);
        phoneView.setText("1380000");
        idle();
        assertFalse(login.findViewById(R.id.get_sms_code).isEnabled());

        String phone = "13800000012";
        phoneView.setText(phone);
        idle();
        assertTrue(login.findViewById(R.id.get_sms_code).isEnabled());
        login.<TextView>findViewById(R.id.sms_code).setText("000000".equals(requestCode(login)) ? "111111" : "000000");
        login.findViewById(R.id.login).performClick();
        TextView tips = login.findViewById(R.id.login_tips);
        waitFor(() -> tips.getText().toString().equals(app.getString(R.string.login_sms_code_error_tips)));
        assertEquals("", PrefsHelper.INSTANCE.getString2(app, "accessToken"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void mainScreenShowsTheUsersSpaces() throws Exception {
        String phone = "13800000013";
        LoginService.INSTANCE.requestSmsCode(phone).blockingFirst();
        assertEquals(0, LoginService.INSTANCE.login(app, phone, ApiServer.smsCode(phone)).blockingFirst().getCode());
        ApiHost.post("v1/space/", "{\"spaceName\":\"Reading circle\"}");

        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        View root = main.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Reading circle"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mainScreenShowsANewVersionAndTheUnreadRedPoint() throws Exception {
        ApiHost.post("stub/version", "{\"versionNumber\":\"Android5.0_99.0.0\",\"alertLevel\":1,\"releaseNote\":\"Faster sync\"}");
        Screens.logIn(app, "13800000015");
        long spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Garden\",\"apply\":true}").getAsJsonObject("data").get("id").getAsLong();
        Screens.logIn(app, "13800000016");
        ApiHost.post("v1/space/apply", "{\"spaceId\":" + spaceId + ",\"content\":\"Let me in\"}");
        Screens.logIn(app, "13800000015");

        Activity main = launch();
        View root = main.getWindow().getDecorView();
        waitFor(() -> hasText(root, "Garden") && main.findViewById(R.id.status_bar_latest_event_content).getVisibility() == View.VISIBLE);
        assertEquals("Faster sync", main.<TextView>findViewById(R.id.spaces_list_update_version_content).getText().toString());
        waitFor(() -> main.findViewById(R.id.space_unread_note).getVisibility() == View.VISIBLE);
    }

    @Test
    public void mainMenuOpensNewSpaceAndScanner() {
        String phone = "13800000014";
        Screens.logIn(app, phone);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity main = launch();
        String[] opened = new String[2];
        for (int row = 0; row < 2; row++) {
            main.findViewById(R.id.main_add).performClick();
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            assertTrue(menu.isShowing());
            ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) menu.getContentView()).getChildAt(0)).getChildAt(0);
            rows.getChildAt(row * 2).performClick();
            opened[row] = waitForStarted().getComponent().getClassName();
            assertFalse(menu.isShowing());
        }
        assertEquals(NewSpaceActivity.class.getName(), opened[0]);
        assertEquals(QRScannerActivity.class.getName(), opened[1]);
    }

    @Test
    public void logOutFromTheSettingsReturnsToTheLogin() {
        Screens.logIn(app, "13800000017");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        android.widget.ListView account = settings.findViewById(R.id.settings_account);
        account.performItemClick(null, 1, 1);
        assertEquals(LoginActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals("", PrefsHelper.INSTANCE.getString2(app, "accessToken"));
    }

    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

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
        return ApiServer.smsCode(login.<TextView>findViewById(R.id.phone).getText().toString());
    }

    private Intent waitForStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper until the API's answers, which arrive from Rx's threads, meet the condition. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.yield();
        }
    }
}
