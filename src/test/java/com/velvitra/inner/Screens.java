package com.velvitra.inner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Test helper for the screens: a logged-in user, laying lists out, waiting for the API. */
public final class Screens {
    private Screens() {
    }

    /** Logs in by phone and the SMS code the API replacement issued; the session is the app's from then on. */
    public static long logIn(Context context, String phone) {
        LoginService.INSTANCE.requestSmsCode(phone).blockingFirst();
        UserData user = LoginService.INSTANCE.login(context, phone, ApiServer.smsCode(phone)).blockingFirst().getData();
        assertNotNull(user);
        return user.getUserId();
    }

    /** Lays a list out on a tall screen, so that its rows are bound. */
    public static boolean layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
        return true;
    }

    /** Idles the main looper until the condition holds, while the API's answers come in. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
