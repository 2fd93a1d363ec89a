/*
 * Robolectric tests for publishing inners from a space's compose screen against the local API
 * server: text with a link, uploaded images, files and a video, red packets paid through Alipay,
 * dragging images into a new order, gallery images and saved drafts. setUp signs a fresh user in
 * with a new space and records every NewInnerActivity that gets created, and tearDown destroys any
 * of them still alive. Most tests open the space screen and take the intent its post button
 * starts. They build the compose screen from that intent, fill the draft, tap Post, hand RESULT_OK
 * back to the space screen and read its inners through listed. The helpers make pages, pictures,
 * links and red packets for the tests to feed in.
 */
package com.velvitra.inner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.AppConfig;
import com.velvitra.inner.bean.AlipayUserKt;
import com.velvitra.inner.components.DragGridView;
import com.velvitra.inner.components.InnerListAdapter;
import com.velvitra.inner.services.AliPayService;
import com.velvitra.inner.services.FileData;
import com.velvitra.inner.services.GalleryService;
import com.velvitra.inner.services.Inner;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.services.SysGalleryData;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.ImageHelper;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.ApiServer;


/** Job 5: publish an inner from a space's list (text and a link; images and a file, uploaded) and see it there; drafts with their settings. */
@RunWith(RobolectricTestRunner.class)
public class PublishInnerTest {
    /**
     * Set again by setUp before each test.
     */
    private Application app;
    /**
     * The id of the space created for this test's user, passed to every compose and space screen
     * as the spaceId extra.
     */
    private long spaceId;

    /** The compose screens a test opened: they answer every signed order, so each is destroyed after its test, as leaving it does. */
    private final List<Activity> composes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test gets its own signed-in user and empty space, which is why the list starts at
        // zero inners.
        spaceId = signInWithSpace(app);
        // Only onActivityCreated does anything: it adds each NewInnerActivity to composes,
        // including screens a test builds through Robolectric or rebuilds from a saved intent.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) { if (a instanceof NewInnerActivity) composes.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    @After
    public void tearDown() {
        // Skips screens that a test already destroyed, such as one taken through pause, stop and
        // destroy by its controller, so none is destroyed twice.
        for (Activity compose : composes) if (!compose.isDestroyed()) new Instrumentation().callActivityOnDestroy(compose);
    }

    /** Signs a new user in by SMS code and gives them a new space, stored as the app stores it. */
    static long signInWithSpace(Application app) throws Exception {
        // Starts the API host before anything calls it; the log-in and space calls below go to it.
        ApiHost.start(app);
        // The suffix is nanoTime modulo 10000 plus 10000, so a clock ending in 4321 gives 14321
        // and the phone 139000014321, which keeps numbers apart across tests.
        String phone = "1390000" + (System.nanoTime() % 10000 + 10000);
        Screens.logIn(app, phone);
        // Creates a space named Garden and reads the new id from the data field of the answer.
        long spaceId = ApiHost.post("v1/space/", "{\"spaceName\":\"Garden\"}").getAsJsonObject("data").get("id").getAsLong();
        // The fetch is asynchronous, so the next line polls until the space is in the local
        // database, where the space and compose screens look for it.
        SpaceService.INSTANCE.getSpaceDataById(spaceId, false);
        Screens.waitUntil(() -> SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId) != null);
        return spaceId;
    }

    /** The inners the space screen's list shows (one extra row before them, the footer after). */
    static List<Inner> listed(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.inner_list);
        // Null, and not an empty list, while the screen has no list or no adapter, so callers
        // waiting on listed(...) != null poll until it has loaded.
        if (list == null || list.getAdapter() == null) return null;
        InnerListAdapter adapter = (InnerListAdapter) list.getAdapter();
        List<Inner> inners = new ArrayList<>();
        // Takes the first itemCount minus 2 inners: an adapter count of 3 yields one inner, at
        // index 0.
        for (int i = 0; i < adapter.getItemCount() - 2; i++) inners.add(adapter.getInner(i));
        return inners;
    }

    /** A page with that title on loopback (an object the API replacement serves); answers its address as a user types it. */
    private String page(String name, String title) throws Exception {
        // The page is written under the app's files directory at oss/<bucket>/<name>, which is
        // where the API host serves bucket objects from.
        File bucket = new File(app.getFilesDir(), "oss/" + AppConfig.getOssBucket());
        bucket.mkdirs();
        Files.write(new File(bucket, name).toPath(), ("<html><head><title>" + title + "</title></head></html>").getBytes(StandardCharsets.UTF_8));
        return ApiHost.url().replace("http://localhost", "127.0.0.1") + "oss/" + AppConfig.getOssBucket() + "/" + name;
    }

    /** The compose screen's Post button, as its menu was built last. */
    private static View postButton(NewInnerActivity compose) {
        // Runs pending main-thread work first, so the action view returned belongs to the menu as
        // last rebuilt.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) compose.findViewById(R.id.appbar)).getMenu().findItem(R.id.send_string).getActionView();
    }

    /** Adds a link through the compose screen's link button and the add-link screen. */
    private String addLink(NewInnerActivity compose, String typed) throws Exception {
        compose.findViewById(R.id.new_inner_show_add_link_button).performClick();
        Intent next = shadowOf(compose).getNextStartedActivity();
        AddLinkActivity addLink = Robolectric.buildActivity(AddLinkActivity.class, next).setup().get();
        ((EditText) addLink.findViewById(R.id.new_inner_new_link_content)).setText(typed);
        // The count before Done tells the wait below when the new link has arrived and at which
        // index to read it.
        int links = compose.getDraftData().getLinks().size();
        addLink.findViewById(R.id.done).performClick();
        // Done finishes the add-link screen only when the text holds a web address.
        assertTrue(addLink.isFinishing());
        // The link is added, with its fetched title, asynchronously after the add-link screen
        // closes.
        Screens.waitUntil(() -> compose.getDraftData().getLinks().size() == links + 1);
        return compose.getDraftData().getLinks().get(links).getUrl();
    }

    @Test
    public void publishesAnInnerWithALinkThatTheSpaceListShows() throws Exception {
        InnerActivity space = openSpace();
        // A fresh space lists no inners.
        assertEquals(0, listed(space).size());

        Intent post = newPost(space);
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class, post).setup().get();
        // Lets the compose screen finish its start-up work on the main thread before typing.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) compose.findViewById(R.id.new_inner_content)).setText("First light over the garden");
        // Text with no web address in it is refused on the add-link screen.
        compose.findViewById(R.id.new_inner_show_add_link_button).performClick();
        AddLinkActivity wrong = Robolectric.buildActivity(AddLinkActivity.class, shadowOf(compose).getNextStartedActivity()).setup().get();
        ((EditText) wrong.findViewById(R.id.new_inner_new_link_content)).setText("no link here");
        wrong.findViewById(R.id.done).performClick();
        // The refusal is shown as a toast, and the add-link screen stays open.
        assertEquals(app.getString(R.string.new_inner_add_correct_link_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        String typed = page("garden.html", "Garden notes");
        String url = addLink(compose, typed);
        assertEquals("http://" + typed, url);
        // The title comes from the page's title element.
        assertEquals("Garden notes", compose.getDraftData().getLinks().get(0).getTitle());

        ((Toolbar) compose.findViewById(R.id.appbar)).getMenu().findItem(R.id.send_string).getActionView().performClick();
        // Posting runs asynchronously and finishes the compose screen once the inner is published.
        Screens.waitUntil(compose::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(compose).getResultCode());

        // Hands the compose screen's result back to the space screen as the system would, which
        // makes the space screen reload its list.
        shadowOf(space).receiveResult(post, Activity.RESULT_OK, null);
        Screens.waitUntil(() -> listed(space).size() == 1);
        Inner inner = listed(space).get(0);
        assertEquals("First light over the garden", inner.getContent());
        assertEquals(1, inner.getLinks().size());
        assertEquals(url, inner.getLinks().get(0).getUrl());
        assertEquals("Garden notes", inner.getLinks().get(0).getTitle());
    }

    @Test
    public void uploadsAPickedImageAndAFileBeforePublishingAndTheSpaceListShowsThem() throws Exception {
        InnerActivity space = openSpace();
        Intent post = newPost(space);
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class, post).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) compose.findViewById(R.id.new_inner_content)).setText("Beds for spring");

        Intent images = new Intent();
        // One raw URI inside ClipData, the shape of a multi-select picker's answer; the label is
        // left empty.
        images.setClipData(ClipData.newRawUri("", Uri.fromFile(picture("beds.png"))));
        compose.findViewById(R.id.new_inner_image_button).performClick();
        // Answering with the very intent the button started lets the result reach the request the
        // compose screen made.
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivityForResult().intent, Activity.RESULT_OK, images);
        File plan = new File(app.getFilesDir(), "plan.txt");
        Files.write(plan.toPath(), "rows of beans".getBytes(StandardCharsets.UTF_8));
        compose.findViewById(R.id.new_inner_file_button).performClick();
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(plan)));
        assertEquals(1, compose.getDraftData().getImages().size());
        assertEquals(1, compose.getDraftData().getFiles().size());
        // Lets the menu rebuild after the picks before Post is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        ((Toolbar) compose.findViewById(R.id.appbar)).getMenu().findItem(R.id.send_string).getActionView().performClick();
        Screens.waitUntil(compose::isFinishing);
        shadowOf(space).receiveResult(post, Activity.RESULT_OK, null);
        Screens.waitUntil(() -> listed(space).size() == 1);
        Inner inner = listed(space).get(0);
        assertEquals(1, inner.getImages().size());
        // Uploaded images are listed under the OSS base URL at xiner/public/img/inner/.
        assertTrue((String) inner.getImages().get(0), ((String) inner.getImages().get(0)).startsWith(ImageHelper.INSTANCE.getOssBaseUrl() + "xiner/public/img/inner/"));
        // A lone picture's size, which the list lays it out by, comes from the bucket's image/info.
        assertEquals(40, inner.getOnlyImageWidth());
        assertEquals(30, inner.getOnlyImageHeight());
        FileData file = inner.getFiles().get(0);
        assertEquals("plan.txt", file.getTitle());
        // Fetches the posted file back through the file cache, so the check below compares the
        // bytes that were uploaded.
        Uri stored = FileCache.INSTANCE.getOrDownloadFile(file.getUrl(), null, null);
        assertEquals("rows of beans", new String(Files.readAllBytes(new File(stored.getPath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anEmptiedTextIsRefusedAndPicturesAlonePostOnceTheMenuIsBuiltAgain() throws Exception {
        // The controller is kept so that the test can pause and resume the screen.
        ActivityController<NewInnerActivity> controller = Robolectric.buildActivity(NewInnerActivity.class,
                new Intent(app, NewInnerActivity.class).putExtra("spaceId", spaceId)).setup();
        NewInnerActivity compose = controller.get();
        EditText content = compose.findViewById(R.id.new_inner_content);
        content.setText("x");
        // The Post button has a click listener only while the text is non-empty: typing x attaches
        // one, and clearing it removes it.
        assertTrue(postButton(compose).hasOnClickListeners());
        content.setText("");
        assertFalse(postButton(compose).hasOnClickListeners());

        // The picker answers while the screen is paused; on resume the menu is built again.
        compose.findViewById(R.id.new_inner_image_button).performClick();
        Intent picker = shadowOf(compose).getNextStartedActivityForResult().intent;
        // Pausing before the result arrives makes the picker answer while the screen is paused.
        controller.pause();
        Intent images = new Intent();
        images.setClipData(ClipData.newRawUri("", Uri.fromFile(picture("only.png"))));
        shadowOf(compose).receiveResult(picker, Activity.RESULT_OK, images);
        // Resuming rebuilds the menu, and postButton idles first, so the click lands on the
        // rebuilt button that a lone picture enables.
        controller.resume();
        postButton(compose).performClick();
        Screens.waitUntil(compose::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(compose).getResultCode());
    }

    @Test
    public void removingTheFileLeavesTheTextPostableAndAPictureOpensItsOwnPreview() throws Exception {
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class,
                new Intent(app, NewInnerActivity.class).putExtra("spaceId", spaceId)).setup().get();
        ((EditText) compose.findViewById(R.id.new_inner_content)).setText("Beds for spring");
        File plan = new File(app.getFilesDir(), "plan.txt");
        Files.write(plan.toPath(), "rows of beans".getBytes(StandardCharsets.UTF_8));
        compose.findViewById(R.id.new_inner_file_button).performClick();
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(plan)));
        // A tap on the file's card takes it out again.
        ViewGroup files = compose.findViewById(R.id.new_inner_file_list_layout);
        // Lays out the file list so that its first card has children to click.
        Screens.layout(files);
        ((ViewGroup) files.getChildAt(0)).getChildAt(0).performClick();
        // The removal is asynchronous, so the draft's file list is polled until it is empty.
        Screens.waitUntil(() -> compose.getDraftData().getFiles().isEmpty());
        // With the file gone, the text alone still keeps Post enabled.
        assertTrue(postButton(compose).isEnabled());

        Intent images = new Intent();
        images.setClipData(ClipData.newRawUri("", Uri.fromFile(picture("beds.png"))));
        compose.findViewById(R.id.new_inner_image_button).performClick();
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivityForResult().intent, Activity.RESULT_OK, images);
        GridView grid = compose.findViewById(R.id.new_inner_images);
        // Lays out the grid so that child 0 exists for performItemClick.
        Screens.layout(grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent preview = shadowOf(compose).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // A default of -9 makes a missing extra fail instead of reading as position 0.
        assertEquals(0, preview.getIntExtra("startImageId", -9));
    }

    @Test
    public void aPictureDraggedOntoTheNextSlotMovesThereAndStaysShownWhenTheGridIsDrawnAgain() throws Exception {
        // The window is given focus before any touch events are dispatched to the grid.
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class,
                new Intent(app, NewInnerActivity.class).putExtra("spaceId", spaceId)).setup().windowFocusChanged(true).get();
        Intent images = new Intent();
        images.setClipData(ClipData.newRawUri("", Uri.fromFile(picture("first.png"))));
        // Both pictures arrive in one ClipData, so a single picker answer adds two images.
        images.getClipData().addItem(new ClipData.Item(Uri.fromFile(picture("second.png"))));
        compose.findViewById(R.id.new_inner_image_button).performClick();
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivityForResult().intent, Activity.RESULT_OK, images);
        DragGridView grid = compose.findViewById(R.id.new_inner_images);
        // Lets the grid lay out its two children before their bounds are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first image's draft entry, expected at index 1 after the drag.
        Object first = compose.getDraftData().getImages().get(0);
        View from = grid.getChildAt(0), to = grid.getChildAt(1);
        // A long press on the first picture, a move over the second, the slide played out, then the finger lifts.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from.getLeft() + 5, from.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, to.getLeft() + 5, to.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, to.getLeft() + 5, to.getTop() + 5, 0));
        // The drag reorders the draft itself: the first picture is now at index 1.
        assertEquals(first, compose.getDraftData().getImages().get(1));
        // Redraws the grid from the draft, and the moved picture must stay visible in its new
        // slot.
        grid.refresh(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, grid.getChildAt(1).getVisibility());
    }

    @Test
    public void theGalleryRemoveButtonTakesOutTheDraftsOnlyGalleryImage() throws Exception {
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class,
                new Intent(app, NewInnerActivity.class).putExtra("spaceId", spaceId)).setup().get();
        // Inserts a gallery image straight through the presenter rather than through a picker.
        compose.getPresenter().insertImage(new SysGalleryData(1, "Moss", "moss.png", new ArrayList<>(), 1));
        shadowOf(Looper.getMainLooper()).idle();
        // Gallery images are stored in the draft as gallery: followed by their file name.
        assertEquals("gallery:moss.png", compose.getDraftData().getImages().get(0));
        compose.findViewById(R.id.new_inner_add_gallery_remove_button).performClick();
        // Lets the removal run on the main thread before the draft is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(compose.getDraftData().getImages().isEmpty());
    }

    @Test
    public void aVideoIsUploadedWithItsInnerAndTheSpaceListStillLoads() throws Exception {
        InnerActivity space = openSpace();
        Intent post = newPost(space);
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class, post).setup().get();
        ((EditText) compose.findViewById(R.id.new_inner_content)).setText("The pond at dusk");
        // A small file with an .mp4 name, picked as the draft's video.
        File clip = new File(app.getFilesDir(), "pond.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        compose.findViewById(R.id.new_inner_video_button).performClick();
        Intent videos = new Intent();
        videos.setClipData(ClipData.newRawUri("", Uri.fromFile(clip)));
        shadowOf(compose).receiveResult(shadowOf(compose).getNextStartedActivityForResult().intent, Activity.RESULT_OK, videos);
        // Before posting, the draft's video path is the local file path; after posting it becomes
        // the bucket address.
        assertEquals(clip.getPath(), compose.getDraftData().getVideo().getPath());
        // A long press starts the card's drag (the card hides under its drag shadow).
        View card = compose.findViewById(R.id.new_inner_video_layout);
        card.performLongClick();
        // Polls because the card hides asynchronously once its drag starts.
        Screens.waitUntil(() -> card.getAlpha() == 0f);

        postButton(compose).performClick();
        Screens.waitUntil(compose::isFinishing);
        shadowOf(space).receiveResult(post, Activity.RESULT_OK, null);
        Screens.waitUntil(() -> listed(space).size() == 1);
        // The list plays the video from the bucket's web address, where it was uploaded.
        String address = listed(space).get(0).getVideo().getPath();
        assertTrue(address, address.startsWith(ImageHelper.INSTANCE.getOssBaseUrl() + "xiner/public/video/"));
    }

    @Test
    public void aRedPacketFromTheFormAsksAlipayToAuthoriseFirstAndAnUnpaidOrderKeepsItUnsent() throws Exception {
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class,
                new Intent(app, NewInnerActivity.class).putExtra("spaceId", spaceId)).setup().get();
        // Leaves the draft holding text and a red packet of 10 in 2 shares.
        attachRedPacket(compose);
        assertEquals(View.VISIBLE, compose.findViewById(R.id.new_inner_red_packet_layout).getVisibility());
        List<String> signs = new ArrayList<>();
        // Collects the data of each order that gets signed; an empty list means no order was
        // signed.
        AliPayService.INSTANCE.paySignObservable().subscribe(sign -> signs.add(sign.getData()));

        // No Alipay account yet: the authorisation comes first, and the stand-in refuses it, so nothing is signed.
        postButton(compose).performClick();
        // Waits for the authorisation-failed toast as the sign that the attempt has ended.
        Screens.waitUntil(() -> app.getString(R.string.transaction_auth_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signs.isEmpty());

        // With an account, the order is signed and left unpaid.
        bindAlipayAccount();
        // Reloads the Alipay user, so that the presenter sees the account just stored.
        compose.getPresenter().loadAlipayUser();
        postButton(compose).performClick();
        Screens.waitUntil(() -> app.getString(R.string.transaction_pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one order was signed in the second attempt.
        assertEquals(1, signs.size());
        // An unpaid order leaves the compose screen open with its draft.
        assertFalse(compose.isFinishing());
    }

    @Test
    public void aPaidRedPacketIsMadeAndTheInnerGoesOutCarryingIt() throws Exception {
        bindAlipayAccount();
        InnerActivity space = openSpace();
        Intent post = newPost(space);
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class, post).setup().get();
        attachRedPacket(compose);

        // The signed order, under the red packet's title, is paid on the API replacement, and the Alipay stand-in answers paid, once.
        List<String> signs = new ArrayList<>();
        // take(1) handles only the first signed order.
        AliPayService.INSTANCE.paySignObservable().take(1).subscribe(sign -> {
            signs.add(sign.getData());
            // Pulls out the out_biz_no value: for data a=1&out_biz_no=XY9&b=2 it yields XY9.
            String outBizNo = sign.getData().replaceAll(".*out_biz_no=([^&]*).*", "$1");
            // Marks the order paid on the API server; setOrderPaid answers true when it found the
            // order.
            assertTrue(ApiServer.setOrderPaid(outBizNo));
            Map<String, String> paid = new HashMap<>();
            paid.put("resultStatus", "9000");
            paid.put("result", "{\"alipay_fund_trans_app_pay_response\":{\"out_biz_no\":\"" + outBizNo + "\",\"order_id\":\"R1\"}}");
            // The map set here is the result PayTask returns on its next call.
            PayTask.setNextResult(paid);
        });
        postButton(compose).performClick();
        Screens.waitUntil(compose::isFinishing);
        // The title sits between & delimiters with its spaces written as +, as form encoding
        // writes them.
        assertTrue(signs.get(0), signs.get(0).contains("&order_title=" + app.getString(R.string.red_packet_order_title).replace(' ', '+') + "&"));
        shadowOf(space).receiveResult(post, Activity.RESULT_OK, null);
        Screens.waitUntil(() -> listed(space).size() == 1);
        Inner inner = listed(space).get(0);
        assertEquals("Luck for the diggers", inner.getContent());
        // The 10 typed into the form comes back as 1000, the amount in hundredths: 10 × 100.
        assertEquals(1000, inner.getRedPacketData().getTransAmount());
        // The 2 typed as the number of shares.
        assertEquals(2, inner.getRedPacketData().getSize());
    }

    @Test
    public void aDeletedGalleryImageReloadsTheGalleryOnceNotOnceMoreForEachComposeScreenLeft() throws Exception {
        List<Object> loads = new ArrayList<>();
        GalleryService.INSTANCE.getGalleryObs().subscribe(loads::add);
        Intent intent = new Intent(app, NewInnerActivity.class).putExtra("spaceId", spaceId);
        // This screen is created and then destroyed, and it starts one gallery load.
        Robolectric.buildActivity(NewInnerActivity.class, intent).setup().pause().stop().destroy();
        Screens.waitUntil(() -> loads.size() == 1);
        NewInnerActivity compose = Robolectric.buildActivity(NewInnerActivity.class, intent).setup().get();
        // The second screen's load makes two.
        Screens.waitUntil(() -> loads.size() == 2);
        // The API answers in line here, so each reload that the delete starts is in once the main thread idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            compose.getPresenter().deleteGalleryImage("old.jpg");
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restores the default io scheduler even when the delete throws, so later tests are
            // not affected.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Three loads means one reload for the delete, not an extra one for the destroyed first
        // screen.
        assertEquals(3, loads.size());
    }

    /** This test's own call: the user has an Alipay account bound, stored as the app stores the one the API answers. */
    private static void bindAlipayAccount() {
        // Builds the account as the API answers it, using the signed-in user's id read from the
        // database, and parses it with parseAlipayUser before it is stored.
        JsonObject account = new JsonObject();
        account.addProperty("userId", MeService.INSTANCE.getSelfFromDb().getUserId());
        account.addProperty("alipayUid", "2088");
        Realm realm = Realm.t();
        realm.h();
        realm.a(AlipayUserKt.parseAlipayUser(account));
        realm.k();
        realm.close();
    }

    /** Types the inner's text and attaches a red packet of 10.00 in 2 shares from the form. */
    private static void attachRedPacket(NewInnerActivity compose) {
        ((EditText) compose.findViewById(R.id.new_inner_content)).setText("Luck for the diggers");
        // The red packet button starts the red packet form, which is built here from that intent.
        compose.findViewById(R.id.new_inner_add_red_packet_button).performClick();
        NewRedPacketActivity form = Robolectric.buildActivity(NewRedPacketActivity.class,
                shadowOf(compose).getNextStartedActivity()).setup().get();
        ((android.widget.TextView) form.findViewById(R.id.red_packet_total_edit)).setText("10");
        ((android.widget.TextView) form.findViewById(R.id.red_packet_number)).setText("2");
        // Adding the red packet sets it on the compose screen's draft asynchronously, hence the
        // wait.
        form.findViewById(R.id.red_packet_add_button).performClick();
        Screens.waitUntil(() -> compose.getDraftData().getRedPacket() != null);
    }

    /** The space screen, its list loaded. */
    private InnerActivity openSpace() {
        InnerActivity space = Robolectric.buildActivity(InnerActivity.class,
                new Intent(app, InnerActivity.class).putExtra("spaceId", spaceId)).setup().get();
        // Returns only once listed gives a list, that is once the list and its adapter exist.
        Screens.waitUntil(() -> listed(space) != null);
        return space;
    }

    /** The intent the space screen's post button starts the publish screen with (its result goes back to it). */
    private static Intent newPost(InnerActivity space) {
        // Triggers the post button's handler directly; the screen it starts is read back from the
        // shadow.
        space.onNewPostClicked();
        return shadowOf(space).getNextStartedActivityForResult().intent;
    }

    private File picture(String name) throws Exception {
        File image = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 by 30 PNG, the size a lone picture's width and height are checked against.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return image;
    }

    @Test
    public void savesADraftOnLeavingAndRestoresItThenDropsItOnNo() throws Exception {
        Intent intent = new Intent(app, NewInnerActivity.class).putExtra("spaceId", spaceId);
        ActivityController<NewInnerActivity> first = Robolectric.buildActivity(NewInnerActivity.class, intent).setup();
        ((EditText) first.get().findViewById(R.id.new_inner_content)).setText("Half a thought");
        String url = addLink(first.get(), page("plans.html", "Plans"));
        // Opens the settings screen, built below from the intent this click starts.
        first.get().findViewById(R.id.new_inner_setting_button_unfold).performClick();
        NewInnerSettingActivity settings = Robolectric.buildActivity(NewInnerSettingActivity.class,
                shadowOf(first.get()).getNextStartedActivity()).setup().get();
        ((CompoundButton) settings.findViewById(R.id.new_inner_comment_switch)).setChecked(false);
        // The switch reaches the presenter asynchronously, so the test waits before leaving.
        Screens.waitUntil(() -> !first.get().getPresenter().getSettings().getCanComment());
        // Leaving the screen through pause, stop and destroy saves the draft, including its link
        // and settings.
        first.pause().stop().destroy();

        // A new screen with the same spaceId restores the saved draft.
        NewInnerActivity again = Robolectric.buildActivity(NewInnerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Half a thought", ((EditText) again.findViewById(R.id.new_inner_content)).getText().toString());
        assertEquals(1, again.getDraftData().getLinks().size());
        assertEquals(url, again.getDraftData().getLinks().get(0).getUrl());
        assertFalse(again.getPresenter().getSettings().getCanComment());
        // A setting that was not touched keeps its default of true.
        assertTrue(again.getPresenter().getSettings().getCanForward());
        assertEquals(app.getString(R.string.new_inner_draft_restore), ShadowToast.getTextOfLatestToast());

        again.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog may be either the framework AlertDialog or the support one; both give the
        // negative button, which is No.
        Button no = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE);
        no.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        // Answering No drops the saved draft for this space.
        assertNull(TweetService.INSTANCE.getInnerDraft(spaceId));
    }
}
