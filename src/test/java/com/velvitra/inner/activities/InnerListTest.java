/*
 * Robolectric tests of a space's inner list screen (InnerActivity), the sticky and note board
 * lists it opens, the hots tab of MainActivity and the notice read screen, all against the stub
 * API. setUp signs in with a new space through PublishInnerTest.signInWithSpace, and each test
 * posts inners through the API before opening a screen. Tests then poll with Screens.waitUntil
 * until the listed inners (read with PublishInnerTest.listed), the row views or the server's JSON
 * match. tap() waits out the double-tap timeout so a single click takes effect, chooseOption()
 * picks a dialog entry by its label, and firstInnerRow() skips the head rows of the hots list.
 */
package com.velvitra.inner.activities;

import static com.velvitra.inner.activities.PublishInnerTest.listed;
import static com.velvitra.inner.ApiHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velvitra.inner.bean.Token;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.services.NoticeReadMsg;
import com.velvitra.inner.services.SpaceMemberService;
import com.velvitra.inner.services.TweetService;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.fragments.HotsFragment;
import com.velvitra.inner.components.InnerListAdapter;
import com.velvitra.inner.fragments.NoteBoardListFragment;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Job 5: a space's inner list pages on at its end; its note board list and its sticky row open; a row's favour button, options (pin, delete), forward and file; the hots tab pages on and shows banners; the space profile item; a notice's read list. */
@RunWith(RobolectricTestRunner.class)
public class InnerListTest {
    private Application app;
    private long spaceId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Signs in and creates a space for this test; every inner below is posted to it.
        spaceId = PublishInnerTest.signInWithSpace(app);
    }

    private long postInner(String content) throws Exception {
        // Returns the new inner's id from data.id of the answer.
        return post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"" + content + "\"}")
                .getAsJsonObject("data").get("id").getAsLong();
    }

    private InnerActivity openSpace() {
        // Opened with only the spaceId extra.
        return Robolectric.buildActivity(InnerActivity.class,
                new Intent(app, InnerActivity.class).putExtra("spaceId", spaceId)).setup().get();
    }

    @Test
    public void loadsTheNextPageAtTheEnd() throws Exception {
        // 21 inners, one more than the first page of 20.
        for (int i = 1; i <= 21; i++) postInner("Note " + i);
        InnerActivity space = openSpace();
        Screens.waitUntil(() -> listed(space) != null && listed(space).size() == 20);
        // The list is newest first, so the last one posted leads.
        assertEquals("Note 21", listed(space).get(0).getContent());

        RecyclerView list = space.findViewById(R.id.inner_list);
        // The adapter's count includes head rows, so this scrolls to the very last row, which asks
        // for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitUntil(() -> listed(space).size() == 21);
        // The 21st entry is the oldest inner, which the second page adds.
        assertEquals("Note 1", listed(space).get(20).getContent());
    }

    @Test
    public void aRefreshReloadsTheOpenSpaceAndNotOneThatWasLeft() throws Exception {
        List<Object> served = new ArrayList<>();
        // Collects every emission of the service's latest inners, whichever screen asked for them.
        TweetService.INSTANCE.getLatestInnersObservable().subscribe(served::add);
        // Set up and destroyed before the second screen opens, so this screen is no longer open.
        InnerActivity left = Robolectric.buildActivity(InnerActivity.class,
                new Intent(app, InnerActivity.class).putExtra("spaceId", spaceId)).setup().pause().stop().destroy().get();
        InnerActivity space = openSpace();
        // Waits for two emissions, one after each of the two screens has been opened.
        Screens.waitUntil(() -> served.size() == 2);
        List<Object> leftLoads = new ArrayList<>();
        List<Object> loads = new ArrayList<>();
        left.getSpaceStore().getLatestInnersResult().subscribe(leftLoads::add);
        space.getSpaceStore().getLatestInnersResult().subscribe(loads::add);
        // The API answers in line here, so each reload that the refresh starts is in once the main thread idles.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            TweetService.INSTANCE.refreshInner();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored even if the refresh throws, so later tests use the real io scheduler again.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Every screen still open reloads and is told of every answer; the left one is open no more.
        assertTrue(!loads.isEmpty());
        // The destroyed screen's store receives nothing from the refresh.
        assertEquals(0, leftLoads.size());
    }

    @Test
    public void opensTheNoteBoardListFromTheSpace() throws Exception {
        InnerActivity space = openSpace();
        Screens.waitUntil(() -> listed(space) != null);
        space.openNoteBoard();
        // The note board screen gets the space through its spaceId extra.
        Intent board = shadowOf(space).getNextStartedActivity();
        assertEquals(spaceId, board.getLongExtra("spaceId", 0));
        NoteBoardListActivity notes = Robolectric.buildActivity(NoteBoardListActivity.class, board).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.space_profile_setting_note_board),
                ((TextView) notes.findViewById(R.id.appbar_title)).getText().toString());
        // The screen's first fragment is the note board list.
        assertTrue(notes.getSupportFragmentManager().getFragments().get(0) instanceof NoteBoardListFragment);
    }

    @Test
    public void showsTheStickyRowThatOpensTheStickyInners() throws Exception {
        postInner("Plain");
        long pinned = postInner("Pinned");
        // Pins the second inner through the top endpoint before the space is opened.
        post("v1/tweet/top?tweetId=" + pinned + "&spaceId=" + spaceId, "{}");
        InnerActivity space = openSpace();
        // Waits for both inners and for the sticky row to be present and visible.
        Screens.waitUntil(() -> listed(space) != null && listed(space).size() == 2 && space.findViewById(R.id.inner_extra_item_sticky) != null
                && space.findViewById(R.id.inner_extra_item_sticky).getVisibility() == View.VISIBLE);

        space.findViewById(R.id.inner_extra_item_sticky).performClick();
        Screens.waitUntil(() -> shadowOf(space).peekNextStartedActivity() != null);
        Intent sticky = shadowOf(space).getNextStartedActivity();
        assertEquals(StickyInnerActivity.class.getName(), sticky.getComponent().getClassName());
        StickyInnerActivity stickyList = Robolectric.buildActivity(StickyInnerActivity.class, sticky).setup().get();
        // The sticky list holds only the pinned inner.
        Screens.waitUntil(() -> listed(stickyList) != null && listed(stickyList).size() == 1);
        assertEquals("Pinned", listed(stickyList).get(0).getContent());
    }

    @Test
    public void rowFavourButtonFavoursThenUnfavours() throws Exception {
        long id = postInner("Liked");
        InnerActivity space = openSpace();
        Screens.waitUntil(() -> listed(space) != null && listed(space).size() == 1);
        RecyclerView list = space.findViewById(R.id.inner_list);
        // "1" is the count text after the first tap favours; "" is expected after the second tap
        // unfavours, so a zero count shows as empty.
        for (String count : new String[] {"1", ""}) {
            // Laid out on each pass so the holder at position 1, the first inner after the head
            // row, exists.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = list.findViewHolderForAdapterPosition(1).itemView;
            tap(row.findViewById(R.id.inner_favour_icon_layout));
            // Waits for both the server's flag and the row's count text to agree.
            Screens.waitUntil(() -> favouredOnServer(id) == count.equals("1")
                    && ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inner_favour_count)).getText().toString().equals(count));
            assertEquals(count.equals("1"), listed(space).get(0).getFavoured());
        }
        // A double tap favours (FavouriteClickListener); on a favoured inner it only says so.
        for (int i = 0; i < 2; i++) {
            // Two clicks in quick succession make a double tap; the first pass favours the inner,
            // and the second, on a favoured inner, only shows the toast checked below.
            View favour = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inner_favour_icon_layout);
            favour.performClick();
            favour.performClick();
            Screens.waitUntil(() -> favouredOnServer(id) && listed(space).get(0).getFavoured());
        }
        assertEquals(app.getString(R.string.inner_detail_favoured), ShadowToast.getTextOfLatestToast());
        // A final single tap takes the favour off again.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inner_favour_icon_layout));
        Screens.waitUntil(() -> !favouredOnServer(id));
    }

    @Test
    public void rowOptionsPinToTheStickyRowAndTheStickyListDeletes() throws Exception {
        long id = postInner("Rules");
        InnerActivity space = openSpace();
        // Also waits for the signed-in user's membership to be stored before the row's options are
        // opened.
        Screens.waitUntil(() -> listed(space) != null && listed(space).size() == 1
                && SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, ApiPath.INSTANCE.getToken().getUserId()) != null);
        RecyclerView list = space.findViewById(R.id.inner_list);
        Screens.layout(list);
        // The row's "left" view opens its options dialog.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.left).performClick();
        chooseOption(app.getString(R.string.inner_list_stick));
        Screens.waitUntil(() -> {
            Screens.layout(list);
            View sticky = space.findViewById(R.id.inner_extra_item_sticky);
            // Laid out on each poll, since a sticky row that has not been laid out still has
            // height 0.
            return sticky != null && sticky.getVisibility() == View.VISIBLE && sticky.getHeight() > 0;
        });
        // The sticky row shows one text, the formatted label with the pinned inner's content.
        assertEquals(List.of(app.getString(R.string.inner_list_sticky_inner, "Rules")), Screens.texts(space.findViewById(R.id.inner_extra_item_sticky)));

        space.findViewById(R.id.inner_extra_item_sticky).performClick();
        Screens.waitUntil(() -> shadowOf(space).peekNextStartedActivity() != null);
        StickyInnerActivity stickyList = Robolectric.buildActivity(StickyInnerActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
        Screens.waitUntil(() -> listed(stickyList) != null && listed(stickyList).size() == 1);
        RecyclerView stickyRows = stickyList.findViewById(R.id.inner_list);
        Screens.layout(stickyRows);
        stickyRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.left).performClick();
        chooseOption(app.getString(R.string.delete));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion empties both the sticky list and the space's list and shows the success
        // toast.
        Screens.waitUntil(() -> listed(stickyList).isEmpty() && listed(space).isEmpty() && app.getString(R.string.delete_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(404, ApiHost.call("GET", "v2/tweet/" + id).get("code").getAsInt()); // the server has it deleted
    }

    @Test
    public void rowForwardOpensTheForwardEditor() throws Exception {
        long id = postInner("Share me");
        InnerActivity space = openSpace();
        Screens.waitUntil(() -> listed(space) != null && listed(space).size() == 1);
        RecyclerView list = space.findViewById(R.id.inner_list);
        Screens.layout(list);
        ((View) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inner_list_forward_count).getParent()).performClick();
        Screens.waitUntil(() -> shadowOf(space).peekNextStartedActivity() != null);
        Intent forward = shadowOf(space).getNextStartedActivity();
        assertEquals(NewForwardInnerActivity.class.getName(), forward.getComponent().getClassName());
        // The editor receives the whole inner as a serializable extra, with this inner's id.
        assertEquals(id, ((com.velvitra.inner.services.Inner) forward.getSerializableExtra("inner")).getId());
    }

    @Test
    public void rowFileOpensInAnotherApp() throws Exception {
        java.io.File upload = java.io.File.createTempFile("plan", ".txt");
        // 14 bytes, matching the size given in the attachment and the length checked at the end.
        java.nio.file.Files.write(upload.toPath(), "Plan for March".getBytes());
        if (ApiPath.INSTANCE.getOssClient() == null) com.velvitra.inner.util.FileCache.INSTANCE.initOssClient(app);
        // Stored under "files/plan.txt", the url the attachment names.
        ApiPath.INSTANCE.getOssClient().putObject(new com.alibaba.sdk.android.oss.model.PutObjectRequest(com.velvitra.inner.AppConfig.getOssBucket(), "files/plan.txt", upload.getPath()));
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("spaceId", spaceId);
        body.addProperty("content", "Plan");
        // The attachment is a JSON string with no links and one file.
        body.addProperty("attachment", "{\"links\":[],\"files\":[{\"title\":\"plan.txt\",\"url\":\"files/plan.txt\",\"size\":\"14\"}]}");
        post("v1/tweet/", body.toString());
        InnerActivity space = openSpace();
        Screens.waitUntil(() -> listed(space) != null && listed(space).size() == 1);
        RecyclerView list = space.findViewById(R.id.inner_list);
        Screens.layout(list);
        // tap() waits out the double-tap time so the single tap opens the file.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inner_file));
        Screens.waitUntil(() -> shadowOf(space).peekNextStartedActivity() != null);
        Intent open = shadowOf(space).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The opened path ends with the stored key and the file holds the 14 uploaded bytes.
        assertTrue(open.getData().toString(), open.getData().getPath().endsWith("/files/plan.txt") && new java.io.File(open.getData().getPath()).length() == 14);
    }

    @Test
    public void hotsShowPublishedBannersThatOpenTheirAddress() throws Exception {
        // A banner whose image and redirect both point at the stub server.
        ApiHost.post("stub/banner", "{\"imageUrl\":\"" + ApiHost.url() + "oss/banner.png\",\"redirectUrl\":\"" + ApiHost.url() + "stub/page/offer\",\"description\":\"Offer\",\"status\":1,\"sort\":1}");
        postInner("Hot");
        // MainActivity is started without extras; its hots fragment loads on its own.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.getHotsFragment().getRecyclerView();
        // Waits for more than two rows and for the banner to be visible in row 0.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2 && Screens.layout(list)
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.inner_extra_item_banner).getVisibility() == View.VISIBLE);
        // One head row, whether the banners came before the list or after it.
        assertTrue(list.getAdapter().getItemViewType(1) != list.getAdapter().getItemViewType(0));
        // Tapping the banner opens its redirect address in the web screen.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spaces_list_banner).performClick();
        Screens.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ApiHost.url() + "stub/page/offer", web.getStringExtra("url"));
    }

    /** Taps a double-click listener's view once: the tap counts once the double-tap time has passed. */
    private static void tap(View view) {
        view.performClick();
        // Advances the clock by the double-tap timeout so the pending single tap is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
    }

    /** Picks an entry of the options dialog shown last. */
    private static void chooseOption(String label) {
        // Idles so the dialog the tap asked for is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Compared with each item's toString; every entry whose label matches is clicked.
            if (label.equals(options.getAdapter().getItem(i).toString())) options.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hotsRowFavourButtonFavoursThenUnfavours() throws Exception {
        // An error in a list's Rx consumer would end the app on a device; here it is only printed, so it is collected.
        List<Throwable> errors = new ArrayList<>();
        // Errors are collected from here on and must stay empty.
        RxJavaPlugins.setErrorHandler(errors::add);
        long id = postInner("Hot");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.getHotsFragment().getRecyclerView();
        // Waits until the hots list leads with the inner just posted, so firstInnerRow finds it.
        Screens.waitUntil(() -> list.getAdapter() != null && ((InnerListAdapter) list.getAdapter()).getItemCount() > 2
                && ((InnerListAdapter) list.getAdapter()).getInner(0).getId() == id);
        for (String count : new String[] {"1", ""}) {
            tap(firstInnerRow(list).findViewById(R.id.inner_favour_icon_layout));
            // The same inner must still lead the list after each tap, as well as the count text
            // matching.
            Screens.waitUntil(() -> favouredOnServer(id) == count.equals("1") && ((InnerListAdapter) list.getAdapter()).getItemCount() > 2
                    && ((InnerListAdapter) list.getAdapter()).getInner(0).getId() == id
                    && ((TextView) firstInnerRow(list).findViewById(R.id.inner_favour_count)).getText().toString().equals(count));
        }
        // The handler is cleared before the assert, so later tests get the default handler back.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void hotsLoadTheNextPage() throws Exception {
        // 21 inners, so the first page of 20 is full.
        for (int i = 1; i <= 21; i++) postInner("Hot " + i);
        HotsFragment hots = Robolectric.buildActivity(MainActivity.class).setup().get().getHotsFragment();
        // The fragment first holds one full page of 20 ids.
        Screens.waitUntil(() -> hots.getInnerIds().size() == 20);
        hots.loadNextPage();
        // Hots span every space: inners that other tests of this class posted come on the next page too.
        Screens.waitUntil(() -> hots.getInnerIds().size() > 20);
    }

    @Test
    public void spaceProfileItemOpensTheSpaceDetailOnceTheMembershipCame() throws Exception {
        InnerActivity space = openSpace();
        // The profile item opens the space detail only once the signed-in user's membership is
        // stored.
        Screens.waitUntil(() -> SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, ApiPath.INSTANCE.getToken().getUserId()) != null);
        // Idles so the screen has handled the stored membership before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(space).clickMenuItem(R.id.toolbar_space_profile);
        assertEquals(SpaceDetailActivity.class.getName(), shadowOf(space).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticeReadListFetchesItsMembersAndManagersPushAgain() throws Exception {
        // The creator's credentials are saved before logIn below replaces them.
        Token creator = ApiPath.INSTANCE.getToken();
        String creatorAuthorization = ApiPath.INSTANCE.getAuthorization();
        long notice = post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"Meeting\",\"isNotice\":true}")
                .getAsJsonObject("data").get("id").getAsLong();
        // A phone number derived from the clock, so a new user signs up for this test.
        String phone = "1370000" + (System.nanoTime() % 10000 + 10000);
        Screens.logIn(app, phone);
        Token member = ApiPath.INSTANCE.getToken();
        String memberAuthorization = ApiPath.INSTANCE.getAuthorization();
        // The new user asks to join the space.
        post("v1/space/apply", "{\"spaceId\":" + spaceId + "}");
        // Signs back in as the creator by restoring the saved token and authorization.
        ApiPath.INSTANCE.setToken(creator);
        ApiPath.INSTANCE.setAuthorization(creatorAuthorization);
        // The space screen stores the signed-in user's membership; the joined member is not stored yet, user 999 is no member.
        SpaceMemberService.INSTANCE.getMemberIsInSpace(spaceId, creator.getUserId()).blockingFirst();
        Intent intent = new Intent(app, NoticeReadActivity.class).putExtra("spaceId", spaceId).putExtra("innerId", notice)
                .putExtra("noticeReadMsg", new NoticeReadMsg(new ArrayList<>(List.of(member.getUserId(), 999L)), new ArrayList<>(List.of(creator.getUserId()))));
        NoticeReadActivity reads = Robolectric.buildActivity(NoticeReadActivity.class, intent).setup().get();
        ViewGroup lists = reads.findViewById(R.id.notice_read_lists);
        // Four children: the headings sit at 0 and 2.
        Screens.waitUntil(() -> lists.getChildCount() == 4);
        assertEquals(app.getString(R.string.notice_read_unread, 1), ((TextView) lists.getChildAt(0)).getText().toString());
        assertEquals(app.getString(R.string.notice_read_read, 1), ((TextView) lists.getChildAt(2)).getText().toString());

        // The creator may push the notice again; success is shown as a toast.
        reads.findViewById(R.id.notice_read_push_again).performClick();
        Screens.waitUntil(() -> app.getString(R.string.notice_read_pushed).equals(ShadowToast.getTextOfLatestToast()));

        // A plain member (role 3) has no push-again button.
        ApiPath.INSTANCE.setToken(member);
        ApiPath.INSTANCE.setAuthorization(memberAuthorization);
        // Stores the member's own membership, which the new screen reads to decide whether to show
        // the button.
        SpaceMemberService.INSTANCE.getMemberIsInSpace(spaceId, member.getUserId()).blockingFirst();
        NoticeReadActivity memberReads = Robolectric.buildActivity(NoticeReadActivity.class, intent).setup().get();
        assertEquals(View.GONE, memberReads.findViewById(R.id.notice_read_push_again).getVisibility());
    }

    /** The laid-out row of the list's first inner (after the head rows). */
    private static View firstInnerRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int position = 0;
        while (list.getAdapter().getItemViewType(position) == list.getAdapter().getItemViewType(0)) position++;
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean favouredOnServer(long id) {
        try {
            // Asks the server, not the screen, whether the inner is favoured.
            return ApiHost.call("GET", "v2/tweet/" + id).getAsJsonObject("data").get("favoured").getAsBoolean();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
