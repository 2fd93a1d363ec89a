package com.velvitra.inner.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.WebResult;
import com.velvitra.inner.bean.dtos.LoginInfo;
import com.velvitra.inner.bean.net.ExceptionHandle;
import com.velvitra.inner.services.GlobalApi;
import com.velvitra.xiner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ConnectException;
import java.net.ServerSocket;

import retrofit2.HttpException;
import stubserver.ApiServer;

/** The API wrapper the jobs rest on: factories, WebResult replies and the error codes the app maps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiWrapperTest {

    @Before
    public void setUp() {
        ApiHost.start(RuntimeEnvironment.getApplication());
    }

    private static FrontResult<Object> error(int code) {
        FrontResult<Object> result = new FrontResult<>();
        result.generateError(code);
        return result;
    }

    private static void assertError(int code, int msg, int raw) {
        FrontResult<Object> result = error(raw);
        assertEquals("code for " + raw, code, result.getCode());
        assertEquals("message for " + raw, msg, result.getMsg());
    }

    @Test
    public void generateErrorMapsTheCodesTheAppHandles() {
        assertError(9003, R.string.error_token_invalid, 9003);
        assertError(9003, R.string.error_token_invalid, 401);
        assertError(9004, R.string.login_sms_code_error_tips, 9004);
        assertError(1004, R.string.error_network_issue, 2004);
        assertError(9001, R.string.error_unkown, 9001);
        assertError(9002, R.string.error_unkown, 9002);
        assertError(404, R.string.error_unkown, 404);
        assertError(500, R.string.error_unkown, 500);
        assertError(2005, R.string.error_unkown, 2005);
    }

    @Test
    public void factoriesSendRequestsAndParseWebResults() {
        GlobalApi globalApi = GlobalApi.companion.create();
        String phone = "13800000003";
        WebResult sent = globalApi.requestSmsCode(phone).blockingGet();
        assertEquals(0, sent.getCode());
        WebResult login = globalApi.login(new LoginInfo(phone, ApiServer.smsCode(phone))).blockingGet();
        assertEquals(0, login.getCode());
        String authorization = "Bearer " + login.getData().getAsJsonObject().get("accessToken").getAsString();

        SpaceApi spaceApi = SpaceApi.factory.create();
        JsonObject body = new JsonObject();
        body.addProperty("spaceName", "Reading club");
        WebResult created = spaceApi.createSpace(body, authorization).blockingFirst();
        assertEquals(0, created.getCode());
        long id = created.getData().getAsJsonObject().get("id").getAsLong();
        WebResult read = spaceApi.getSpaceInfo(id, authorization).blockingFirst();
        assertEquals(0, read.getCode());
        assertEquals("Reading club", read.getData().getAsJsonObject().get("spaceName").getAsString());

        // Without the session the reply carries the token error, which the app maps to 9003.
        WebResult refused = spaceApi.listSpaces(null).blockingFirst();
        assertEquals(9003, refused.getCode());
        assertEquals(9003, error(refused.getCode()).getCode());
    }

    @Test
    public void exceptionHandleMapsHttpAndConnectionErrors() throws Exception {
        AppConfig.INSTANCE.setHost(ApiHost.url() + "missing/");
        SpaceApi missing = SpaceApi.factory.create();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppConfig.INSTANCE.setHost("http://localhost:" + closedPort + "/");
        GlobalApi unreachable = GlobalApi.companion.create();
        AppConfig.INSTANCE.setHost(ApiHost.url());

        Throwable http = missing.listSpaces(null).materialize().blockingFirst().getError();
        assertTrue(http instanceof HttpException);
        ExceptionHandle.Companion.handleException(http);
        assertEquals(404, ExceptionHandle.Companion.getErrorCode());
        assertEquals(404, error(ExceptionHandle.Companion.getErrorCode()).getCode());

        Throwable network = unreachable.getVersion().toFlowable().materialize().blockingFirst().getError();
        assertTrue(network instanceof ConnectException);
        ExceptionHandle.Companion.handleException(network);
        assertEquals(2004, ExceptionHandle.Companion.getErrorCode());
        assertError(1004, R.string.error_network_issue, ExceptionHandle.Companion.getErrorCode());
    }
}
