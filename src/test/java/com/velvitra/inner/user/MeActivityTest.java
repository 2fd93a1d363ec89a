package com.velvitra.inner.user;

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
import com.velvitra.inner.activities.UserSpacesActivity;
import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.xiner.R;

import java.io.IOException;
import java.time.Duration;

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

import stubserver.ApiServer;

/** Job 12: the signed-in user's own screen, opened from the main screen's avatar, and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {
    private Application app;
    private UserData self;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        String phone = "13900000020";
        LoginService.INSTANCE.requestSmsCode(phone).blockingFirst();
        FrontResult<UserData> login = LoginService.INSTANCE.login(app, phone, ApiServer.smsCode(phone)).blockingFirst();
        self = login.getData();
    }

    @Test
    public void avatarOpensTheOwnScreenAndItsButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_personal_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        assertEquals((long) self.getUserId(), spaces.getLongExtra("userId", 0L));
    }

    @Test
    public void settingsRedPointShowsForARevokedCancellationUntilTheDetailIsRead() throws Exception {
        String token = PrefsHelper.INSTANCE.getString2(app, "accessToken");
        for (String path : new String[] {"v1/user/account/cancel", "v1/user/account/revoke"}) {
            post(path, token);
        }
        MeService.INSTANCE.getSelf().blockingFirst();
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        assertEquals(View.VISIBLE, me.findViewById(R.id.me_setting_red_point).getVisibility());
        UserRepository.instance.refreshCancelDetail();
        for (int i = 0; i < 100 && me.findViewById(R.id.me_setting_red_point).getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(View.GONE, me.findViewById(R.id.me_setting_red_point).getVisibility());
    }

    private static void post(String path, String token) {
        try {
            Request request = new Request.Builder().url(ApiHost.url() + path).header("Authorization", "Bearer " + token)
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"reason\":\"trying\"}")).build();
            new OkHttpClient().newCall(request).execute().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
