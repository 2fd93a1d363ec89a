/*
 * Each test publishes a two-member space and an inapp on the API replacement, fetches the inapp
 * into the program's store, and opens InappMainActivity with it. It then calls the inapp's native
 * modules through the React context's callNativeMethod, as its JavaScript side would, and collects
 * what they resolve or reject in Answer promises. The open helper sets the activity, spaceId and
 * inappId fields that later calls and assertions read, so every test runs it first. The assertions
 * cover module answers and their effects on the program: started intents, a dialog, service state
 * and mention counts.
 */
package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.app.AlertDialog;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.gson.JsonObject;
import com.velvitra.inner.services.InappInternalService;
import com.velvitra.inner.services.SendData;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.services.InappService;
import com.velvitra.inner.repository.InappRepository;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Job 17: an inapp opens in its space with its bundle, and its native modules answer its JavaScript side. */
@RunWith(RobolectricTestRunner.class)
public class InappMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** What a module hands the JavaScript side. */
    private static final class Answer implements Promise {
        /**
         * Each resolve is appended in call order, so an Answer reused across calls is read by
         * index: values.get(1) is the second resolved value.
         */
        final List<Object> values = new ArrayList<>();
        /**
         * Holds the latest reject only, overwriting any earlier one, and stays null until a reject
         * happens.
         */
        String rejected;

        @Override public void resolve(Object value) { values.add(value); }
        /**
         * Only the code is kept; the tests compare it with values such as "404" and "400".
         */
        @Override public void reject(String code, String message) { rejected = code; }
        @Override public void reject(Throwable error) { rejected = error.getMessage(); }
    }

    private InappMainActivity activity;
    private long spaceId;
    private long inappId;

    /**
     * Opens an inapp published on the API replacement, as the program fetches it into its store, in a
     * new space, its bundle downloaded from the OSS replacement; gives the JavaScript side of its React host.
     */
    private ReactContext open(String phone) throws Exception {
        return open(phone, intent -> { });
    }

    /** What the opening intent carries beside the inapp and its space, given once both are published. */
    private interface Extras {
        /**
         * May throw, so the lambda can call the API replacement while it fills the intent.
         */
        void putInto(Intent intent) throws Exception;
    }

    private ReactContext open(String phone, Extras extras) throws Exception {
        ApiHost.start(app);
        Screens.logIn(app, phone);
        JsonObject created = ApiHost.post("v1/space/", "{\"spaceName\":\"Polls\"}").getAsJsonObject("data");
        spaceId = created.get("id").getAsLong();
        // A second member joins by the space's invite code; then the creator is signed in again.
        Screens.logIn(app, phone.substring(0, 10) + "9");
        ApiHost.post("v1/space/member/join?code=" + created.get("inviteCode").getAsString(), "{}");
        Screens.logIn(app, phone);
        // The bundle sits under the bucket folder at the same key that androidMainBundle names
        // below.
        File bundle = new File(app.getFilesDir(), "oss/" + AppConfig.getOssBucket() + "/inapp/vote/index.bundle");
        bundle.getParentFile().mkdirs();
        Files.write(bundle.toPath(), "// bundle".getBytes(StandardCharsets.UTF_8));
        // The response's data.id becomes inappId, which the record, the mention checks and
        // getInappFromDb use.
        long id = ApiHost.post("stub/inapp", "{\"server\":\"\",\"appName\":\"Vote\",\"appNameEn\":\"Vote\",\"icon\":\"inapp/vote/icon.png\","
                + "\"rgb\":\"#FF3F51B5\",\"createBy\":1,\"description\":\"Polls\",\"version\":\"1.0\",\"seq\":1,"
                + "\"androidCreateBundle\":\"inapp/vote/create.bundle\",\"androidMainBundle\":\"inapp/vote/index.bundle\"}").getAsJsonObject("data").get("id").getAsLong();
        inappId = id;
        List<Object> fetched = new ArrayList<>();
        // The subscription is made before getInapps, so its first emission is caught; the wait
        // then ensures the inapp is in the store before it is read back.
        InappService.INSTANCE.getInappsObservable().take(1).subscribe(fetched::add);
        InappService.INSTANCE.getInapps();
        Screens.waitUntil(() -> !fetched.isEmpty());

        Intent intent = new Intent(app, InappMainActivity.class).putExtra("inapp", InappService.INSTANCE.getInappFromDb(id)).putExtra("spaceId", spaceId);
        // Runs after the space and inapp exist, because an Extras lambda may read spaceId and
        // inappId.
        extras.putInto(intent);
        activity = Robolectric.buildActivity(InappMainActivity.class, intent).setup().get();
        Screens.waitUntil(() -> activity.findViewById(R.id.inapp_main_window).getVisibility() == View.VISIBLE);
        // Once the window shows, the loading view must already be gone.
        assertEquals(View.GONE, activity.findViewById(R.id.inapp_main_loading).getVisibility());
        // The activity keeps its React instance manager private; its current context is what the
        // tests call modules through.
        Field field = InappMainActivity.class.getDeclaredField("reactInstanceManager");
        field.setAccessible(true);
        return ((ReactInstanceManager) field.get(activity)).getCurrentReactContext();
    }

    @Test
    public void opensTheInappAndItsModulesAnswer() throws Exception {
        ReactContext js = open("13921000501");

        Answer cache = new Answer();
        js.callNativeMethod("InappCache", "set", "k", "v", cache);
        // set resolves once itself, so the value that get returns is at index 1.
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
        // Index 0 is the current member and index 1 is the list of both members.
        js.callNativeMethod("InappMember", "getMemberList", member);
        assertEquals(2, ((com.facebook.react.bridge.ReadableArray) member.values.get(1)).size());
        // The first listed member is the signed-in creator.
        assertEquals(((ReadableMap) member.values.get(0)).getString("hashId"),
                ((java.util.Map<?, ?>) ((com.facebook.react.bridge.ReadableArray) member.values.get(1)).toArrayList().get(0)).get("hashId"));

        Answer link = new Answer();
        js.callNativeMethod("InappLink", "open", "https://example.org/a", link);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/a", web.getStringExtra("url"));
        // A string that is not a link is rejected with "400", and no activity is started.
        js.callNativeMethod("InappLink", "open", "not a link", link);
        assertEquals("400", link.rejected);
    }

    /** Opened again from an inner without its record (status 1), the inapp fetches the inner's record and starts from it. */
    @Test
    public void reopenedFromAnInnerStartsFromItsRecord() throws Exception {
        ReactContext js = open("13921000503", intent -> {
            // The inner and the record are created here because the intent must carry the inner's
            // id.
            long innerId = ApiHost.post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"Vote\"}").getAsJsonObject("data").get("id").getAsLong();
            long creator = ApiHost.call("GET", "v1/user/info/self").getAsJsonObject("data").get("userId").getAsLong();
            ApiHost.post("stub/inapp/record", "{\"innerId\":" + innerId + ",\"title\":\"Lunch poll\",\"appMetaId\":" + inappId
                    + ",\"createBy\":" + creator + ",\"extra\":\"{\\\"votes\\\":3}\",\"subTitle\":null}");
            intent.putExtra("inappStatus", 1).putExtra("innerId", innerId);
        });
        // The title comes from the record fetched for the inner.
        assertEquals("Lunch poll", InappInternalService.INSTANCE.getTitle());
        Answer inapp = new Answer();
        js.callNativeMethod("Inapp", "getSource", inapp);
        js.callNativeMethod("Inapp", "getExtra", inapp);
        // getSource gives 1 here; opened without a status in the other test, it gives 0.
        assertEquals(1, inapp.values.get(0));
        assertEquals("{\"votes\":3}", inapp.values.get(1));
        assertNotNull(InappInternalService.INSTANCE.getCreator());
    }

    @Test
    public void viewerAlertPickerAndInappCallsAnswer() throws Exception {
        ReactContext js = open("13921000502");
        WritableNativeArray images = new WritableNativeArray();
        images.pushString("https://example.org/1.png");
        images.pushString("https://example.org/2.png");
        // The second argument is the zero-based index, so the preview starts at the second image.
        js.callNativeMethod("InappImageViewer", "show", images, 1, new Answer());
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));

        Answer alert = new Answer();
        js.callNativeMethod("InappListAlert", "show", images, "Pick", "one", alert);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking item 1 resolves the promise with that index.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, alert.values.get(0));

        Answer picked = new Answer();
        js.callNativeMethod("InappFile", "openPicker", picked);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
        // The result is delivered by calling onActivityResult directly, and the picked URI
        // resolves as its string.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/report.pdf")));
        assertEquals("content://docs/report.pdf", picked.values.get(0));

        Answer document = new Answer();
        js.callNativeMethod("InappDocumentViewer", "hasDownloaded", "https://example.org/files/notes.pdf", document);
        assertEquals(false, document.values.get(0));
        // A value that is not a URL is rejected with "400".
        js.callNativeMethod("InappDocumentViewer", "hasDownloaded", "no url", document);
        assertEquals("400", document.rejected);

        Answer inapp = new Answer();
        js.callNativeMethod("Inapp", "getSource", inapp);
        assertEquals(0, inapp.values.get(0));
        js.callNativeMethod("Inapp", "setExtra", "{\"votes\":2}", inapp);
        js.callNativeMethod("Inapp", "getExtra", inapp);
        // setExtra resolves once at index 1, so getExtra's value lands at index 2.
        assertEquals("{\"votes\":2}", inapp.values.get(2));
        // setCloseMsg takes no promise, so only the service's stored message is checked.
        js.callNativeMethod("Inapp", "setCloseMsg", "closed");
        assertEquals("closed", InappInternalService.INSTANCE.getCloseMsg());

        // What the inapp hands the program: its icon mode, new content and mentions in its space.
        js.callNativeMethod("Inapp", "setIconMode", 1);
        // Icon mode 1 shows as the light-status-bar flag on the decor view.
        Screens.waitUntil(() -> (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // A send with null still marks the space as having new inapp mentions, and the wait polls
        // for that.
        js.callNativeMethod("Inapp", "send", (Object) null);
        Screens.waitUntil(() -> InappService.INSTANCE.hasNewInappMentionBySpace(spaceId));
        // A map without an image list sends its title with no images.
        List<SendData> sent = new ArrayList<>();
        // getSendObs subscribes on the io scheduler; here at once, so that the send is not dropped.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            InappInternalService.INSTANCE.getSendObs().subscribe(sent::add);
        } finally {
            // Reset in finally, so later scheduling uses the real io scheduler again.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        WritableNativeMap titled = new WritableNativeMap();
        titled.putString("title", "Lunch poll");
        js.callNativeMethod("Inapp", "send", titled);
        Screens.waitUntil(() -> !sent.isEmpty());
        assertEquals(new SendData(false, "Lunch poll", "", new ArrayList<>()), sent.get(0));
        Answer self = new Answer();
        js.callNativeMethod("InappMember", "getCurrentMember", self);
        WritableNativeArray mentioned = new WritableNativeArray();
        // The mention names the signed-in member by its hashId, taken from the answer just
        // resolved at index 0.
        mentioned.pushString(((ReadableMap) self.values.get(0)).getString("hashId"));
        js.callNativeMethod("InappMember", "mention", 1, mentioned, self);
        // Index 1 holds mention's result, because getCurrentMember resolved first.
        assertEquals(true, self.values.get(1));
        // Waits until the stored inapp for this space shows a mention count of 1.
        Screens.waitUntil(() -> InappService.INSTANCE.getInappsFromDb(spaceId).stream().anyMatch(i -> i.getId() == inappId && i.getMentionCount() == 1));

        // Each space and inapp keeps its own count: 1 and 23 beside 12 and 3, and ids of eleven digits.
        List<String> one = Collections.singletonList("1");
        InappService.INSTANCE.inappMention(1, 23, one);
        InappService.INSTANCE.inappMention(12, 3, one);
        // Joined as digits with no separator, (1, 23) and (12, 3) would both read 123. A count of
        // 1 shows they are kept apart.
        assertEquals(1, InappRepository.INSTANCE.getMentionCount(1, 23));
        // 10,000,000,000 exceeds the int maximum of 2,147,483,647, so these ids are only counted
        // if they are kept as longs.
        InappService.INSTANCE.inappMention(10_000_000_000L, 10_000_000_000L, one);
        assertEquals(1, InappRepository.INSTANCE.getMentionCount(10_000_000_000L, 10_000_000_000L));
    }
}
