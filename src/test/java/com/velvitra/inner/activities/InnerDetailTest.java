package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.fragments.InnerShareFragment;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.PrefsHelper;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;


/** Job 4: an inner and its comments, opened from the API replacement and worked through its screens. */
@RunWith(RobolectricTestRunner.class)
public class InnerDetailTest {
    private Application app;
    private String token;
    private long spaceId;
    private long innerId;

    @Before
    public void setUp() throws Exception {
        // An unprepared MediaPlayer ignores start() on Android; Robolectric's throws unless told to emulate.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
        String phone = "13900000015";
        Screens.logIn(app, phone);
        token = PrefsHelper.INSTANCE.getString2(app, "accessToken");
        spaceId = api("POST", "v1/space/", "{\"spaceName\":\"Reading room\"}").getAsJsonObject("data").get("id").getAsLong();
        innerId = api("POST", "v1/tweet/", "{\"spaceId\":" + spaceId + ",\"type\":1,\"content\":\"Hello detail\"}")
                .getAsJsonObject("data").get("id").getAsLong();
        api("POST", "v2/comment/" + innerId, "{\"content\":\"First comment\"}");
        // The reader's spaces are stored as the space list loads them, before an inner is opened.
        SpaceService.INSTANCE.getSpaceDataById(spaceId, false);
        waitFor(() -> SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId) != null);
    }

    @Test
    public void readsAnInnerAndAddsLikesRepliesAndDeletesComments() throws Exception {
        InnerDetailNewActivity activity = openDetail();
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("Hello detail") && shown.contains("user0015") && shown.contains("First comment"));

        send(activity, "Second comment");
        waitFor(() -> texts(activity).contains("Second comment"));
        assertEquals(2, comments().size());

        RecyclerView list = activity.findViewById(R.id.inner_detail_list);
        View first = row(list, 1);
        first.findViewById(R.id.inner_detail_comment_like_layout).performClick();
        waitFor(() -> comment(0).get("favoured").getAsBoolean());
        assertTrue(comment(0).get("favoured").getAsBoolean());

        // A tap on a comment makes the next one a reply to it.
        first.findViewById(R.id.inner_detail_comment_content_card).performClick();
        idle();
        send(activity, "A reply");
        waitFor(() -> comments().size() == 3 && texts(activity).contains("A reply"));
        assertEquals(comment(0).get("id"), comment(2).get("parentId"));
        assertEquals(comment(0).get("userId"), comment(2).get("targetId"));

        // Held, the reader's own comment offers Copy and Delete.
        View reply = null;
        for (int i = 1; i <= 3; i++) {
            View row = row(list, i);
            if (texts(row).contains("A reply")) reply = row;
        }
        reply.findViewById(R.id.inner_detail_comment_content_card).performLongClick();
        idle();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        waitFor(() -> inner().get("commentsCount").getAsInt() == 2 && !texts(activity).contains("A reply"));
        assertEquals(2, inner().get("commentsCount").getAsInt());
        assertFalse(texts(activity).contains("A reply"));

        activity.findViewById(R.id.inner_detail_favour_layout).performClick();
        String added = activity.getString(R.string.inner_detail_favour_success);
        waitFor(() -> added.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, inner().get("favoursCount").getAsInt());
        assertTrue(inner().get("favoured").getAsBoolean());
        assertEquals(activity.getString(R.string.inner_detail_favour_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forwardsAnInner() throws Exception {
        InnerDetailNewActivity activity = openDetail();
        activity.findViewById(R.id.inner_detail_forward_layout).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewForwardInnerActivity.class.getName(), intent.getComponent().getClassName());
        NewForwardInnerActivity forward = Robolectric.buildActivity(NewForwardInnerActivity.class, intent).setup().get();
        ((TextView) forward.findViewById(R.id.new_inner_content)).setText("Worth reading");
        forward.findViewById(R.id.new_forward_inner_sure).performClick();
        waitFor(() -> inner().get("forwardCount").getAsInt() == 1);
        JsonArray inners = api("GET", "v2/tweet/list?spaceId=" + spaceId, null).getAsJsonArray("data");
        JsonObject made = null;
        for (int i = 0; i < inners.size(); i++) {
            if (inners.get(i).getAsJsonObject().has("sourceId")) made = inners.get(i).getAsJsonObject();
        }
        assertEquals(innerId, made.get("sourceId").getAsLong());
        assertEquals("Worth reading", made.get("content").getAsString());
    }

    @Test
    public void sharesAndReportsAnInnerFromItsMoreMenu() throws Exception {
        InnerDetailNewActivity activity = openDetail();
        activity.findViewById(R.id.inner_detail_more).performClick();
        idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        InnerShareFragment share = (InnerShareFragment) activity.getSupportFragmentManager().findFragmentByTag("inner_share");
        share.getDialog().findViewById(R.id.inner_share_copy_url).performClick();
        idle();
        String link = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains(inner().get("hashId").getAsString()));

        activity.findViewById(R.id.inner_detail_more).performClick();
        idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(innerId, intent.getLongExtra("innerId", 0));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ListView reasons = report.findViewById(R.id.report_reason_list);
        waitFor(() -> reasons.getAdapter().getCount() == 3);
        reasons.getAdapter().getView(1, null, reasons).performClick();
        report.findViewById(R.id.accuse_send).performClick();
        waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);
        // The success screen opens only once the server has stored the complaint.
        assertEquals(SubmitSuccessActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tellsOfADeletedInner() {
        // What the main screen opens for an inner deleted meanwhile (PostSubscriber).
        Intent intent = new Intent(app, InnerDeletedActivity.class).putExtra("spaceId", spaceId).putExtra("type", "deleted");
        InnerDeletedActivity activity = Robolectric.buildActivity(InnerDeletedActivity.class, intent).setup().get();
        assertTrue(texts(activity).contains(activity.getString(R.string.messages_inner_delete)));
    }

    @Test
    public void showsAnInnersImagesVideoFilesAndLinksAndOpensAFileOnceDownloaded() throws Exception {
        // The shapes InnerPublishViewModel.publishInner sends: "attachment" holds the links and files, "video" its own JSON.
        JsonObject body = JsonParser.parseString("{\"spaceId\":" + spaceId + ",\"type\":1,\"content\":\"All parts\",\"pictures\":[\"img/a.jpg\",\"img/b.jpg\"]}").getAsJsonObject();
        body.addProperty("attachment", "{\"links\":[{\"title\":\"Example page\",\"url\":\"https://example.com/page\",\"image\":\"\"}],"
                + "\"files\":[{\"title\":\"notes.pdf\",\"url\":\"files/notes.pdf\",\"size\":\"2048\"}]}");
        body.addProperty("video", "{\"url\":\"video/clip.mp4\",\"cover\":\"video/cover.jpg\",\"duration\":12,\"fileSize\":4096,\"width\":640,\"height\":360}");
        innerId = api("POST", "v1/tweet/", body.toString()).getAsJsonObject("data").get("id").getAsLong();
        // The file as the publish screen uploads it.
        File upload = File.createTempFile("notes", ".pdf");
        Files.write(upload.toPath(), new byte[2048]);
        if (ApiPath.INSTANCE.getOssClient() == null) FileCache.INSTANCE.initOssClient(app);
        ApiPath.INSTANCE.getOssClient().putObject(new PutObjectRequest(AppConfig.getOssBucket(), "files/notes.pdf", upload.getPath()));
        InnerDetailNewActivity activity = openDetail("All parts");
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("notes.pdf", "Example page", activity.getString(R.string.inner_detail_undownloaded))));
        ViewGroup images = activity.findViewById(R.id.inner_detail_images);
        assertEquals(2, ((ViewGroup) images.getChildAt(0)).getChildCount());
        ViewGroup parts = (ViewGroup) images.getParent();
        assertTrue(parts.getChildAt(2) instanceof android.support.v7.widget.CardView); // the video's cover

        View file = ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.inner_detail_file_list_layout)).getChildAt(0)).getChildAt(0);
        file.performClick();
        String downloaded = activity.getString(R.string.inner_detail_downloaded);
        waitFor(() -> texts(activity).contains(downloaded));
        assertTrue(texts(activity).contains(downloaded));
        file = ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.inner_detail_file_list_layout)).getChildAt(0)).getChildAt(0);
        file.performClick();
        idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(2048, new File(open.getData().getPath()).length());
    }

    private InnerDetailNewActivity openDetail() throws Exception {
        return openDetail("First comment");
    }

    private InnerDetailNewActivity openDetail(String shown) throws Exception {
        Intent intent = new Intent(app, InnerDetailNewActivity.class).putExtra("innerId", innerId).putExtra("spaceId", spaceId);
        InnerDetailNewActivity activity = Robolectric.buildActivity(InnerDetailNewActivity.class, intent).setup().get();
        waitFor(() -> texts(activity).contains(shown));
        return activity;
    }

    private void send(Activity activity, String text) throws Exception {
        ((TextView) activity.findViewById(R.id.inner_detail_edit)).setText(text);
        Thread.sleep(1100); // the send button takes one tap a second (real time)
        activity.findViewById(R.id.inner_detail_send_button).performClick();
    }

    private JsonObject api(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(ApiHost.url() + path).header("Authorization", "Bearer " + token);
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
    }

    private JsonObject inner() {
        try {
            return api("GET", "v2/tweet/" + innerId, null).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray comments() {
        try {
            return api("GET", "v2/comment/list?tweetId=" + innerId, null).getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject comment(int index) {
        return comments().get(index).getAsJsonObject();
    }

    /** The list's row at this position, once the list has laid out its last change. */
    private static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its delayed posts) until the API's answers have been shown. */
    private static void waitFor(BooleanSupplier done) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
