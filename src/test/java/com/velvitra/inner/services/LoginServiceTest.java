/*
 * Calls the phone-and-SMS login services directly, with no screen. requestSmsCode asks the stub
 * server to send a code, ApiServer.smsCode reads back the code the stub issued, and login is
 * called with it. Results come back as FrontResult values read with blockingFirst; code 0 marks
 * success and the message is a string resource id. The success test then checks where the session
 * went: preferences, ApiPath's token and header, the local user cache, and a fresh server read
 * made with the stored token.
 */
package com.velvitra.inner.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.xiner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ApiServer;

/** Job 2, log in by phone and SMS code, through LoginService and GlobalRepository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
    }

    @Test
    public void logsInWithTheSmsCodeAndStoresTheSession() {
        String phone = "13800000001";
        FrontResult<String> sent = LoginService.INSTANCE.requestSmsCode(phone).blockingFirst();
        assertEquals(0, sent.getCode());
        assertEquals(R.string.login_sms_code_sent_success, sent.getMsg());
        // The stub keeps the code it issued for the phone, which lets the test log in as the user
        // who received the SMS.
        String code = ApiServer.smsCode(phone);
        assertNotNull(code);

        FrontResult<UserData> login = LoginService.INSTANCE.login(app, phone, code).blockingFirst();
        assertEquals(0, login.getCode());
        assertEquals(R.string.login_success, login.getMsg());
        assertEquals(phone, login.getData().getPhone());
        long userId = login.getData().getUserId();

        // getString2 reads the stored preference; a non-empty token shows that login saved the
        // session.
        String token = PrefsHelper.INSTANCE.getString2(app, "accessToken");
        assertFalse(token.isEmpty());
        assertEquals(String.valueOf(userId), PrefsHelper.INSTANCE.getString2(app, "userId"));
        assertEquals(token, ApiPath.INSTANCE.getToken().getAccessToken());
        // The authorization value is the stored token after the Bearer prefix, the same value the
        // space tests pass to their API calls.
        assertEquals("Bearer " + token, ApiPath.INSTANCE.getAuthorization());

        // The user is read back from the local cache, and from the server with the stored session.
        UserData stored = MeService.INSTANCE.getSelfFromDb();
        assertEquals(Long.valueOf(userId), stored.getUserId());
        assertEquals(login.getData().getUserName(), stored.getUserName());
        // getSelf asks the server, so a match with the login's user shows the stored session is
        // accepted there.
        FrontResult<UserData> self = MeService.INSTANCE.getSelf().blockingFirst();
        assertEquals(0, self.getCode());
        assertEquals(Long.valueOf(userId), self.getData().getUserId());
        assertEquals(phone, self.getData().getPhone());
    }

    @Test
    public void refusesAnEmptyPhone() {
        // The service sends an empty phone on; the refusal comes back as the unknown error.
        FrontResult<String> sent = LoginService.INSTANCE.requestSmsCode("").blockingFirst();
        assertEquals(9002, sent.getCode());
        assertEquals(R.string.error_unkown, sent.getMsg());
    }
}
