/*
 * Checks how FrontResult.generateError turns a raw code into the code and string resource the app
 * shows, and how ExceptionHandle turns a Retrofit HttpException and a ConnectException into raw
 * codes that then go through the same mapping. The error helper builds a fresh FrontResult for
 * each code, and assertError compares both its code and its message. The exception test builds its
 * two API clients while AppConfig points at hosts that cannot answer, then restores the real host
 * before calling them.
 */
package com.velvitra.inner.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velvitra.inner.ApiHost;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.base.FrontResult;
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

/** The API wrapper the jobs rest on: the error codes the app maps from replies and from HTTP and connection errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiWrapperTest {

    @Before
    public void setUp() {
        // ApiHost is started on the Robolectric application before every test; the exception test
        // reads ApiHost.url() from it.
        ApiHost.start(RuntimeEnvironment.getApplication());
    }

    private static FrontResult<Object> error(int code) {
        FrontResult<Object> result = new FrontResult<>();
        result.generateError(code);
        return result;
    }

    /**
     * Checks the mapped code and message for one raw code; the raw value goes into the failure
     * text, so a broken row names its input, e.g. "code for 401".
     */
    private static void assertError(int code, int msg, int raw) {
        FrontResult<Object> result = error(raw);
        assertEquals("code for " + raw, code, result.getCode());
        assertEquals("message for " + raw, msg, result.getMsg());
    }

    @Test
    public void generateErrorMapsTheCodesTheAppHandles() {
        assertError(9003, R.string.error_token_invalid, 9003);
        // A raw 401 is folded into 9003, with the same message as an invalid token.
        assertError(9003, R.string.error_token_invalid, 401);
        assertError(9004, R.string.login_sms_code_error_tips, 9004);
        // 2004 is the raw code ExceptionHandle gives a refused connection (see the next test); the
        // result reports 1004 with the network-issue message.
        assertError(1004, R.string.error_network_issue, 2004);
        // Each remaining code here keeps its raw value and falls back to the unknown-error
        // message.
        assertError(9001, R.string.error_unkown, 9001);
        assertError(9002, R.string.error_unkown, 9002);
        assertError(404, R.string.error_unkown, 404);
        assertError(500, R.string.error_unkown, 500);
        assertError(2005, R.string.error_unkown, 2005);
    }

    @Test
    public void exceptionHandleMapsHttpAndConnectionErrors() throws Exception {
        // Each client is built while AppConfig holds the host it should use, and the real host is
        // restored afterwards, so the order of the setHost and create calls matters.
        AppConfig.INSTANCE.setHost(ApiHost.url() + "missing/");
        SpaceApi missing = SpaceApi.factory.create();
        int closedPort;
        // A server socket on port 0 gets a free port from the OS; closing it at the end of the try
        // leaves that port with nothing listening, so a connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppConfig.INSTANCE.setHost("http://localhost:" + closedPort + "/");
        GlobalApi unreachable = GlobalApi.companion.create();
        AppConfig.INSTANCE.setHost(ApiHost.url());

        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing.
        Throwable http = missing.listSpaces(null).materialize().blockingFirst().getError();
        assertTrue(http instanceof HttpException);
        ExceptionHandle.Companion.handleException(http);
        // A 404 reply gives raw code 404, which generateError then keeps unchanged.
        assertEquals(404, ExceptionHandle.Companion.getErrorCode());
        assertEquals(404, error(ExceptionHandle.Companion.getErrorCode()).getCode());

        Throwable network = unreachable.getVersion().toFlowable().materialize().blockingFirst().getError();
        assertTrue(network instanceof ConnectException);
        ExceptionHandle.Companion.handleException(network);
        // A refused connection gives raw code 2004, which maps on to 1004.
        assertEquals(2004, ExceptionHandle.Companion.getErrorCode());
        assertError(1004, R.string.error_network_issue, ExceptionHandle.Companion.getErrorCode());
    }
}
