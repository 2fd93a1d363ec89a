package com.velvitra.inner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.AccountCancelDetailActivity;
import com.velvitra.inner.activities.PushSettingActivity;
import com.velvitra.inner.activities.SettingsActivity;
import com.velvitra.inner.activities.UpdateStringActivity;
import com.velvitra.inner.activities.UserProfileActivity;
import com.velvitra.inner.activities.UserSpacesActivity;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.xiner.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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
    private static int logins;
    private Application app;
    private String phone;
    private UserData self;
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        // One account a test: a cancelled account stays so on the shared API replacement.
        phone = "139000022" + (10 + logins++);
        LoginService.INSTANCE.requestSmsCode(phone).blockingFirst();
        self = LoginService.INSTANCE.login(app, phone, ApiServer.smsCode(phone)).blockingFirst().getData();
        token = PrefsHelper.INSTANCE.getString2(app, "accessToken");
    }

    private JsonObject api(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(ApiHost.url() + path).header("Authorization", "Bearer " + token);
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    @Test
    public void profileAndOwnSpacesShowTheUser() throws Exception {
        api("POST", "v1/space/", "{\"spaceName\":\"Orchard friends\"}");
        Intent intent = new Intent(app, UserProfileActivity.class).putExtra("userId", (long) self.getUserId());
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        TextView name = profile.findViewById(R.id.user_profile_username);
        waitFor(() -> self.getUserName().equals(name.getText().toString()));
        assertEquals(self.getUserName(), name.getText().toString());

        intent = new Intent(app, UserSpacesActivity.class).putExtra("userId", (long) self.getUserId());
        UserSpacesActivity spaces = Robolectric.buildActivity(UserSpacesActivity.class, intent).setup().get();
        View root = spaces.getWindow().getDecorView();
        waitFor(() -> texts(root, new ArrayList<>()).contains("Orchard friends"));
        assertTrue(texts(root, new ArrayList<>()).toString(), texts(root, new ArrayList<>()).contains("Orchard friends"));
    }

    @Test
    public void pushSwitchIsSentToTheServer() throws Exception {
        long spaceId = api("POST", "v1/space/", "{\"spaceName\":\"Quiet hours\"}").getAsJsonObject("data").get("id").getAsLong();
        String member = "v1/space/member?spaceId=" + spaceId + "&userId=" + self.getUserId();
        Intent intent = new Intent(app, PushSettingActivity.class).putExtra("spaceId", spaceId);
        PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class, intent).setup().get();
        activity.findViewById(R.id.space_profile_setting_inner_switch).performClick();
        waitFor(() -> { try { return api("GET", member, null).getAsJsonObject("data").get("innerSwitch").getAsBoolean(); } catch (Exception e) { return false; } });
        assertTrue(api("GET", member, null).getAsJsonObject("data").get("innerSwitch").getAsBoolean());
    }

    @Test
    public void editsTheNickname() throws Exception {
        Intent intent = new Intent(app, UpdateStringActivity.class).putExtra("type", 0).putExtra("key", "userName")
                .putExtra("title", app.getString(R.string.personal_nickname)).putExtra("value", self.getUserName());
        UpdateStringActivity activity = Robolectric.buildActivity(UpdateStringActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.update_string)).setText("Quiet Fox");
        activity.confirmUpdate();
        waitFor(activity::isFinishing);
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("Quiet Fox", MeService.INSTANCE.getSelf().blockingFirst().getData().getUserName());
    }

    @Test
    public void switchesTheLanguage() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView general = activity.findViewById(R.id.settings_normal);
        general.performItemClick(null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 2, 2);
        waitFor(() -> "en".equals(PrefsHelper.INSTANCE.getString2(app, "language")));
        assertEquals("en", PrefsHelper.INSTANCE.getString2(app, "language"));
    }

    @Test
    public void cancelsTheAccountOnlyWithTheSmsCode() throws Exception {
        Intent intent = new Intent(app, AccountCancelDetailActivity.class).putExtra("reason", "moving on");
        AccountCancelDetailActivity activity = Robolectric.buildActivity(AccountCancelDetailActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.account_cancel_detail_email_text)).setText("me@example.org");
        activity.findViewById(R.id.account_cancel_detail_next_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_cancel_detail_sms_code).getVisibility());
        String old = ApiServer.smsCode(phone);
        activity.findViewById(R.id.get_sms_code).performClick();
        waitFor(() -> ApiServer.smsCode(phone) != null && !ApiServer.smsCode(phone).equals(old));

        String code = ApiServer.smsCode(phone);
        ((EditText) activity.findViewById(R.id.sms_code)).setText("0".equals(code.substring(0, 1)) ? "1" + code.substring(1) : "0" + code.substring(1));
        activity.findViewById(R.id.account_cancel_detail_confirm_button).performClick();
        View tip = activity.findViewById(R.id.account_cancel_detail_sms_code_error_tips);
        waitFor(() -> tip.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(0, MeService.INSTANCE.getSelf().blockingFirst().getData().getStatus());

        ((EditText) activity.findViewById(R.id.sms_code)).setText(code);
        Thread.sleep(1100); // the confirm button takes one tap a second (throttleFirst, on the clock)
        activity.findViewById(R.id.account_cancel_detail_confirm_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(UserData.STATUS_CANCELING, MeService.INSTANCE.getSelf().blockingFirst().getData().getStatus());
    }
}
