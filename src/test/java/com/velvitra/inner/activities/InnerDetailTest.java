/*
 * Robolectric tests that drive the inner detail screen and the screens it opens (forward, share,
 * report, deleted, web, admiration list) against a local stub API that ApiHost starts. setUp logs
 * in, creates a space, one inner and one comment through direct API calls, and has the space
 * stored locally before any screen opens. Each test then acts on views and checks either the
 * visible texts or the server's JSON, which inner() and comments() fetch fresh on every call. API
 * answers arrive asynchronously, so waitFor advances the main looper in small steps until a
 * condition holds. row() forces a layout so that RecyclerView holders exist to be found.
 */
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
import com.velvitra.inner.services.CommentService;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import stubserver.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;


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
    /**
     * The Robolectric application, used to build intents, read strings and reach system services.
     */
    private Application app;
    /**
     * Set in setUp from the created space's data.id, and passed as the spaceId extra to every
     * detail screen.
     */
    private long spaceId;
    /**
     * The inner every helper acts on; the attachments test reassigns it, so inner(), comments()
     * and openDetail() then target the new inner.
     */
    private long innerId;
    private ApiServer server;
    /**
     * The logged-in user's id, used in the upload key and as the article's author.
     */
    private long me;

    @Before
    public void setUp() throws Exception {
        // An unprepared MediaPlayer ignores start() on Android; Robolectric's throws unless told to emulate.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        app = RuntimeEnvironment.getApplication();
        // The stub server must be running before the login and the API posts below.
        server = ApiHost.start(app);
        String phone = "13900000015";
        me = Screens.logIn(app, phone);
        // Creates the space through the API; its id is read from the data object of the answer.
        spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Reading room\"}").getAsJsonObject("data").get("id").getAsLong();
        // A type 1 inner whose content "Hello detail" the first test waits to see on screen.
        innerId = ApiHost.post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"type\":1,\"content\":\"Hello detail\"}")
                .getAsJsonObject("data").get("id").getAsLong();
        // The single starting comment; openDetail() waits for its text by default.
        ApiHost.post("v2/comment/" + innerId, "{\"content\":\"First comment\"}");
        // The reader's spaces are stored as the space list loads them, before an inner is opened.
        SpaceService.INSTANCE.getSpaceDataById(spaceId, false);
        // waitFor polls the local database until the space fetched above has been stored.
        waitFor(() -> SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId) != null);
    }

    @Test
    public void readsAnInnerAndAddsLikesRepliesAndDeletesComments() throws Exception {
        // Returns only once "First comment" is shown.
        InnerDetailNewActivity activity = openDetail();
        waitFor(() -> texts(activity).contains("Hello detail")); // the inner may come back after its comments
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("Hello detail") && shown.contains("user0015") && shown.contains("First comment"));

        // send() sleeps just over a second before tapping, so consecutive sends are accepted.
        send(activity, "Second comment");
        waitFor(() -> texts(activity).contains("Second comment"));
        // Counted on the server, so the comment is known to be stored and not only shown.
        assertEquals(2, comments().size());

        RecyclerView list = activity.findViewById(R.id.inner_detail_list);
        // Rows are searched from position 1 onward for comments, so position 1 is taken as the
        // first comment.
        View first = row(list, 1);
        first.findViewById(R.id.inner_detail_comment_like_layout).performClick();
        // comment(0) is the first comment in the server's list order; its favoured flag turns true
        // once the like is stored.
        waitFor(() -> comment(0).get("favoured").getAsBoolean());
        assertTrue(comment(0).get("favoured").getAsBoolean());

        // A tap on a comment makes the next one a reply to it.
        first.findViewById(R.id.inner_detail_comment_content_card).performClick();
        // Runs the tap's posted work so the screen is in reply mode before the next send.
        idle();
        send(activity, "A reply");
        waitFor(() -> comments().size() == 3 && texts(activity).contains("A reply"));
        // The reply is third in the server's list: its parentId is the first comment's id and its
        // targetId that commenter's user id.
        assertEquals(comment(0).get("id"), comment(2).get("parentId"));
        assertEquals(comment(0).get("userId"), comment(2).get("targetId"));

        // Held, the reader's own comment offers Copy and Delete.
        View reply = null;
        // The reply's row position is not fixed, so positions 1 to 3 are scanned; if none shows
        // it, reply stays null and the long click fails the test.
        for (int i = 1; i <= 3; i++) {
            View row = row(list, i);
            if (texts(row).contains("A reply")) reply = row;
        }
        reply.findViewById(R.id.inner_detail_comment_content_card).performLongClick();
        idle();
        // Item 1 is the second entry of the long-press dialog, Delete.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        // The count drops from 3 to 2 on the server while the reply's text leaves the screen.
        waitFor(() -> inner().get("commentsCount").getAsInt() == 2 && !texts(activity).contains("A reply"));
        assertEquals(2, inner().get("commentsCount").getAsInt());
        assertFalse(texts(activity).contains("A reply"));
        // Loaded again, the comments leave the deleted one out.
        List<Object> loaded = new ArrayList<>();
        // Subscribed before the refresh so that the reload's emission is caught.
        CommentService.INSTANCE.getLastestCommentsDataObservable().subscribe(loaded::add);
        activity.getInnerDetailVM().refresh(true);
        waitFor(() -> !loaded.isEmpty());
        // Screens.layout(list) is part of the condition, so the list is laid out again on each
        // poll before its texts are read.
        waitFor(() -> Screens.layout(list) && texts(list).contains("Second comment"));
        assertFalse(texts(list).contains("A reply"));

        // Favouring the inner itself; success is shown as a toast and stored as favoursCount 1.
        activity.findViewById(R.id.inner_detail_favour_layout).performClick();
        String added = activity.getString(R.string.inner_detail_favour_success);
        waitFor(() -> added.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, inner().get("favoursCount").getAsInt());
        assertTrue(inner().get("favoured").getAsBoolean());
        assertEquals(activity.getString(R.string.inner_detail_favour_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsACommentWithAnUpperCaseLink() throws Exception {
        // Linkify writes the link's scheme in lower case, so the link is not found in the text as typed.
        ApiHost.post("v2/comment/" + innerId, "{\"content\":\"Look HTTPS://example.com\"}");
        InnerDetailNewActivity activity = openDetail();
        RecyclerView list = activity.findViewById(R.id.inner_detail_list);
        // Row 2 is the comment posted just above, after "First comment"; the text must still read
        // exactly as typed.
        assertTrue(texts(row(list, 2)).contains("Look HTTPS://example.com"));
    }

    @Test
    public void forwardsAnInner() throws Exception {
        InnerDetailNewActivity activity = openDetail();
        activity.findViewById(R.id.inner_detail_forward_layout).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The forward layout starts the forward editor rather than forwarding at once.
        assertEquals(NewForwardInnerActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so the editor receives the extras the detail screen put
        // in.
        NewForwardInnerActivity forward = Robolectric.buildActivity(NewForwardInnerActivity.class, intent).setup().get();
        ((TextView) forward.findViewById(R.id.new_inner_content)).setText("Worth reading");
        forward.findViewById(R.id.new_forward_inner_sure).performClick();
        // The source inner's forwardCount reaches 1 once the forward is stored.
        waitFor(() -> inner().get("forwardCount").getAsInt() == 1);
        JsonArray inners = ApiHost.call("GET", "v2/tweet/list?spaceId=" + spaceId).getAsJsonArray("data");
        JsonObject made = null;
        // The forward is the inner that carries a sourceId; if several did, the last one would be
        // kept.
        for (int i = 0; i < inners.size(); i++) {
            if (inners.get(i).getAsJsonObject().has("sourceId")) made = inners.get(i).getAsJsonObject();
        }
        assertEquals(innerId, made.get("sourceId").getAsLong());
        assertEquals("Worth reading", made.get("content").getAsString());
    }

    @Test
    public void sharesAndReportsAnInnerFromItsMoreMenu() throws Exception {
        // Three complaint reasons are seeded so the report list can be waited on until it holds
        // exactly 3.
        for (String reason : new String[] {"Spam", "Abuse", "Other"}) {
            ApiHost.post("stub/complaint/reason", "{\"reasonEn\":\"" + reason + "\",\"reasonCn\":\"" + reason + "\",\"sort\":1}");
        }
        InnerDetailNewActivity activity = openDetail();
        activity.findViewById(R.id.inner_detail_more).performClick();
        idle();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        InnerShareFragment share = (InnerShareFragment) activity.getSupportFragmentManager().findFragmentByTag("inner_share");
        share.getDialog().findViewById(R.id.inner_share_copy_url).performClick();
        idle();
        // The copy button puts the inner's link on the clipboard; it must contain the inner's
        // hashId.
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
        // Picks the second reason through a row view the adapter builds.
        reasons.getAdapter().getView(1, null, reasons).performClick();
        report.findViewById(R.id.accuse_send).performClick();
        // peek leaves the intent in place so that getNextStartedActivity below can take it.
        waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);
        // The success screen opens only once the server has stored the complaint.
        assertEquals(SubmitSuccessActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tellsOfADeletedInner() throws Exception {
        // Read before the delete, since afterwards the GET no longer returns the inner.
        String hashId = inner().get("hashId").getAsString();
        ApiHost.call("DELETE", "v1/tweet/" + innerId);
        // Opened from a list or a message: the detail gives way to the screen that says so.
        Intent intent = new Intent(app, InnerDetailNewActivity.class).putExtra("innerId", innerId).putExtra("spaceId", spaceId);
        // The controller is kept so the finished screen can be taken through pause, stop and
        // destroy.
        org.robolectric.android.controller.ActivityController<InnerDetailNewActivity> detail = Robolectric.buildActivity(InnerDetailNewActivity.class, intent).setup();
        waitFor(detail.get()::isFinishing);
        // The intent the detail screen started while finishing, which opens InnerDeletedActivity.
        Intent deleted = shadowOf(detail.get()).getNextStartedActivity();
        detail.pause().stop().destroy(); // as Android destroys a finished screen
        InnerDeletedActivity activity = Robolectric.buildActivity(InnerDeletedActivity.class, deleted).setup().get();
        assertTrue(texts(activity).contains(activity.getString(R.string.messages_content_delete)));

        // Opened by its link: the main screen opens the deleted screen (PostSubscriber).
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://inner.example/post/" + hashId));
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        // The main screen resolves the link through the API before it starts the next screen, so
        // the test waits for that.
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        // The started screen is told through its "type" extra that the inner is deleted.
        assertEquals("deleted", shadowOf(main.get()).getNextStartedActivity().getStringExtra("type"));
        main.pause().stop().destroy();
    }

    @Test
    public void showsAnInnersImagesVideoFilesAndLinksAndOpensAFileOnceDownloaded() throws Exception {
        // The file as the publish screen uploads it (InnerPublishViewModel.uploadAttachments), under the key it stores.
        File upload = File.createTempFile("notes", ".pdf");
        // 2048 zero bytes; the same length is checked on the opened file at the end.
        Files.write(upload.toPath(), new byte[2048]);
        String key = "xiner/public/file/" + InnerUtils.md5Timestamp(me) + "/" + InnerUtils.md5(upload.getPath() + new Date()) + "/notes.pdf";
        // The OSS client is created on first use if no earlier step has made it.
        if (ApiPath.INSTANCE.getOssClient() == null) FileCache.INSTANCE.initOssClient(app);
        // Puts the file into the app's bucket under the key the inner's attachment will point to.
        ApiPath.INSTANCE.getOssClient().putObject(new PutObjectRequest(AppConfig.getOssBucket(), key, upload.getPath()));
        // The shapes InnerPublishViewModel.publishInner sends: "attachment" holds the links and files, "video" its own JSON.
        JsonObject body = JsonParser.parseString("{\"spaceId\":" + spaceId + ",\"type\":1,\"content\":\"All parts\",\"pictures\":[\"img/a.jpg\",\"img/b.jpg\"]}").getAsJsonObject();
        // "attachment" is a string property holding JSON text, not a nested JSON object.
        body.addProperty("attachment", "{\"links\":[{\"title\":\"Example page\",\"url\":\"https://example.com/page\",\"image\":\"\"}],"
                + "\"files\":[{\"title\":\"notes.pdf\",\"url\":\"" + key + "\",\"size\":\"2048\"}]}");
        body.addProperty("video", "{\"url\":\"video/clip.mp4\",\"cover\":\"video/cover.jpg\",\"duration\":12,\"fileSize\":4096,\"width\":640,\"height\":360}");
        // From here on, inner(), comments() and openDetail() act on this new inner.
        innerId = ApiHost.post("v1/tweet/", body.toString()).getAsJsonObject("data").get("id").getAsLong();
        // Opened from a list, which has stored the space's inners: the detail takes the inner from them.
        TweetService.INSTANCE.getInners(spaceId, true, null, 20);
        // Waits until the list's page of inners has been stored locally, so the detail can read
        // the inner from it.
        waitFor(() -> !TweetService.INSTANCE.getInnersFromDb(spaceId, 20).isEmpty());
        InnerDetailNewActivity activity = openDetail("All parts");
        List<String> shown = texts(activity);
        // Before any download, the file row shows its title and the "not downloaded" label.
        assertTrue(shown.toString(), shown.containsAll(List.of("notes.pdf", "Example page", activity.getString(R.string.inner_detail_undownloaded))));
        ViewGroup images = activity.findViewById(R.id.inner_detail_images);
        assertEquals(2, ((ViewGroup) images.getChildAt(0)).getChildCount());
        ViewGroup parts = (ViewGroup) images.getParent();
        // The child at index 2 of the parts layout that holds the images is the video's cover
        // card.
        assertTrue(parts.getChildAt(2) instanceof android.support.v7.widget.CardView); // the video's cover

        View file = ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.inner_detail_file_list_layout)).getChildAt(0)).getChildAt(0);
        // The first tap on a file row downloads the file; its label then changes to "downloaded".
        file.performClick();
        String downloaded = activity.getString(R.string.inner_detail_downloaded);
        waitFor(() -> texts(activity).contains(downloaded));
        assertTrue(texts(activity).contains(downloaded));
        // Looked up again because the row may have been rebuilt after the download.
        file = ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.inner_detail_file_list_layout)).getChildAt(0)).getChildAt(0);
        // The second tap, on a downloaded file, starts a VIEW intent for the local copy.
        file.performClick();
        idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The opened path's length equals the 2048 bytes uploaded.
        assertEquals(2048, new File(open.getData().getPath()).length());

        // The link's card opens the page in the app's web screen.
        View card = find(activity.getWindow().getDecorView(), "Example page");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        // A failed search leaves card null and ends the test with an exception; otherwise the
        // nearest ancestor with a click listener is tapped.
        card.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/page", web.getStringExtra("url"));
    }

    @Test
    public void showsAnArticlesAdmirationsAndOpensTheirList() throws Exception {
        // An article of the space (published as the web admin would) with one admiration, paid by this test's own call.
        long article = ApiHost.post("stub/article", "{\"userId\":" + me + ",\"spaceId\":" + spaceId
                + ",\"title\":\"On reading\",\"content\":\"<p>Slowly</p>\",\"admirationFlag\":true,\"status\":1}")
                .getAsJsonObject("data").get("tweetId").getAsLong();
        // Turns admiration on for the space, which the detail screen reads from the stored space
        // data.
        ApiHost.post("v1/space/admiration?flag=true&spaceId=" + spaceId, "{}");
        // Keeps only the out_biz_no value from the sign string: for "a=1&out_biz_no=X7&b=2" the
        // pattern leaves "X7", cut at the next "&".
        String outBizNo = ApiHost.call("GET", "v1/alipay/pay/sign?transAmount=1.00").get("data").getAsString().replaceAll(".*out_biz_no=([^&]*).*", "$1");
        // The stub marks that order paid, so the red packet below is accepted as paid for.
        ApiServer.setOrderPaid(outBizNo);
        // One admiration (size 1, bizType 2) of the article, paid with the order above.
        ApiHost.post("v1/redPacket", "{\"outBizNo\":\"" + outBizNo + "\",\"transAmount\":\"1.00\",\"size\":1,\"bizType\":2,\"spaceId\":" + spaceId
                + ",\"tweetId\":" + article + "}");
        SpaceService.INSTANCE.getSpaceDataById(spaceId, false);
        // Loads the space again and waits until the stored copy has its admiration flag set.
        waitFor(() -> Boolean.TRUE.equals(SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId).getAdmirationFlag()));

        // isArticle opens the detail in its article form.
        Intent intent = new Intent(app, InnerDetailNewActivity.class).putExtra("innerId", article).putExtra("spaceId", spaceId).putExtra("isArticle", true);
        InnerDetailNewActivity activity = Robolectric.buildActivity(InnerDetailNewActivity.class, intent).setup().get();
        // The admiration row's text with the count 1 filled in; the test waits until exactly this
        // text appears.
        String admired = activity.getString(R.string.admire_admire_size, 1);
        waitFor(() -> find(activity.getWindow().getDecorView(), admired) != null);
        View row = find(activity.getWindow().getDecorView(), admired);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdmireActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(article, list.getLongExtra("innerId", 0));
    }

    private InnerDetailNewActivity openDetail() throws Exception {
        // The default waits for the comment posted in setUp.
        return openDetail("First comment");
    }

    private InnerDetailNewActivity openDetail(String shown) throws Exception {
        Intent intent = new Intent(app, InnerDetailNewActivity.class).putExtra("innerId", innerId).putExtra("spaceId", spaceId);
        InnerDetailNewActivity activity = Robolectric.buildActivity(InnerDetailNewActivity.class, intent).setup().get();
        // Returns only once the given text is on screen, so the first API answers have been shown.
        waitFor(() -> texts(activity).contains(shown));
        return activity;
    }

    private void send(Activity activity, String text) throws Exception {
        ((TextView) activity.findViewById(R.id.inner_detail_edit)).setText(text);
        // Without this wait the send button ignores the tap.
        Thread.sleep(1100); // the send button takes one tap a second (real time)
        activity.findViewById(R.id.inner_detail_send_button).performClick();
    }

    private JsonObject inner() {
        try {
            // Checked exceptions are wrapped so the call can be used inside waitFor lambdas.
            return ApiHost.call("GET", "v2/tweet/" + innerId).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray comments() {
        try {
            // Fetched from the server on every call; comment(index) therefore makes a new call
            // each time.
            return ApiHost.call("GET", "v2/comment/list?tweetId=" + innerId).getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject comment(int index) {
        return comments().get(index).getAsJsonObject();
    }

    /** The list's row at this position, once the list has laid out its last change. */
    private static View row(RecyclerView list, int position) {
        // Idles first so any pending adapter change has reached the list before it is laid out.
        idle();
        // Measured and laid out at a fixed 1080 by 1920, so holders exist for visible rows; a
        // position with no holder makes the call on it fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        // Runs only tasks due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its delayed posts) until the API's answers have been shown; fails on timeout. */
    private static void waitFor(BooleanSupplier done) {
        // The first step advances the clock by 1100 ms so posts delayed up to that time run before
        // polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Screens.waitUntil(() -> {
            // Each poll then advances 100 ms more before checking the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The view showing this text. */
    private static View find(View view, String text) {
        // Matches the whole text exactly and searches depth first, returning the first match;
        // unlike collectTexts it does not skip hidden views.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
        // Hidden and gone subtrees are skipped, so a deleted or hidden text counts as absent.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass, such as a button, adds its text as well.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
