package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.google.gson.JsonParser;
import com.velvitra.inner.services.InappInternalService;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.Inapp;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.xiner.R;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** Job 17: an inapp opens in its space with its bundle, and its native modules answer its JavaScript side. */
@RunWith(RobolectricTestRunner.class)
public class InappMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** What a module hands the JavaScript side. */
    private static final class Answer implements Promise {
        final List<Object> values = new ArrayList<>();
        String rejected;

        @Override public void resolve(Object value) { values.add(value); }
        @Override public void reject(String code, String message) { rejected = code; }
        @Override public void reject(Throwable error) { rejected = error.getMessage(); }
    }

    private InappMainActivity activity;

    /** Opens the inapp in a new space as its inner would, and gives the JavaScript side of its React host. */
    private ReactContext open(String phone) throws Exception {
        ApiHost.start(app);
        LoginService.INSTANCE.requestSmsCode(phone).blockingFirst();
        LoginService.INSTANCE.login(app, phone, ApiServer.smsCode(phone)).blockingFirst();
        long spaceId = createSpace();
        File bundle = new File(FileCache.INSTANCE.getBasePath(), "inapp/vote/index.bundle");
        bundle.getParentFile().mkdirs();
        Files.write(bundle.toPath(), "// bundle".getBytes(StandardCharsets.UTF_8));

        Inapp inapp = new Inapp(9L, "Vote", "Vote", null, R.drawable.default_avatar, null, null, "1.0",
                "inapp/vote/create.bundle", "inapp/vote/index.bundle", false, 0);
        activity = Robolectric.buildActivity(InappMainActivity.class, new Intent(app, InappMainActivity.class)
                .putExtra("inapp", inapp).putExtra("spaceId", spaceId)).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (activity.findViewById(R.id.inapp_main_window).getVisibility() != View.VISIBLE) {
            if (System.currentTimeMillis() > end) fail("the inapp did not open");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.inapp_main_loading).getVisibility());
        Field field = InappMainActivity.class.getDeclaredField("reactInstanceManager");
        field.setAccessible(true);
        return ((ReactInstanceManager) field.get(activity)).getCurrentReactContext();
    }

    @Test
    public void opensTheInappAndItsModulesAnswer() throws Exception {
        ReactContext js = open("13921000501");

        Answer cache = new Answer();
        js.callNativeMethod("InappCache", "set", "k", "v", cache);
        js.callNativeMethod("InappCache", "get", "k", cache);
        assertEquals("v", cache.values.get(1));
        js.callNativeMethod("InappCache", "get", "missing", cache);
        assertEquals("404", cache.rejected);

        Answer locale = new Answer();
        js.callNativeMethod("InappLocale", "getLanguage", locale);
        assertEquals(app.getResources().getConfiguration().locale.getLanguage(), locale.values.get(0));

        Answer space = new Answer();
        js.callNativeMethod("InappSpace", "getSpace", space);
        assertNotNull(((ReadableMap) space.values.get(0)).getString("hashId"));

        Answer member = new Answer();
        js.callNativeMethod("InappMember", "getCurrentMember", member);
        js.callNativeMethod("InappMember", "getMemberList", member);
        assertEquals(((ReadableMap) member.values.get(0)).getString("hashId"),
                ((java.util.Map<?, ?>) ((com.facebook.react.bridge.ReadableArray) member.values.get(1)).toArrayList().get(0)).get("hashId"));

        Answer link = new Answer();
        js.callNativeMethod("InappLink", "open", "https://example.org/a", link);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/a", web.getStringExtra("url"));
        js.callNativeMethod("InappLink", "open", "not a link", link);
        assertEquals("400", link.rejected);
    }

    @Test
    public void viewerAlertPickerAndInappCallsAnswer() throws Exception {
        ReactContext js = open("13921000502");
        WritableNativeArray images = new WritableNativeArray();
        images.pushString("https://example.org/1.png");
        images.pushString("https://example.org/2.png");
        js.callNativeMethod("InappImageViewer", "show", images, 1, new Answer());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));

        Answer alert = new Answer();
        js.callNativeMethod("InappListAlert", "show", images, "Pick", "one", alert);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, alert.values.get(0));

        Answer picked = new Answer();
        js.callNativeMethod("InappFile", "openPicker", picked);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/report.pdf")));
        assertEquals("content://docs/report.pdf", picked.values.get(0));

        Answer document = new Answer();
        js.callNativeMethod("InappDocumentViewer", "hasDownloaded", "https://example.org/files/notes.pdf", document);
        assertEquals(false, document.values.get(0));
        js.callNativeMethod("InappDocumentViewer", "hasDownloaded", "no url", document);
        assertEquals("400", document.rejected);

        Answer inapp = new Answer();
        js.callNativeMethod("Inapp", "getSource", inapp);
        assertEquals(0, inapp.values.get(0));
        js.callNativeMethod("Inapp", "setExtra", "{\"votes\":2}", inapp);
        js.callNativeMethod("Inapp", "getExtra", inapp);
        assertEquals("{\"votes\":2}", inapp.values.get(2));
        js.callNativeMethod("Inapp", "setCloseMsg", "closed");
        assertEquals("closed", InappInternalService.INSTANCE.getCloseMsg());
    }

    private static long createSpace() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiHost.url() + "v1/space/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", ApiPath.INSTANCE.getAuthorization());
        c.getOutputStream().write("{\"spaceName\":\"Polls\"}".getBytes(StandardCharsets.UTF_8));
        try (Reader reader = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
        }
    }
}
