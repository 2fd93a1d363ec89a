/*
 * Drives the space features through the app's own activities under Robolectric, with the stub API
 * started before each test and each test logging in its own phone numbers through Screens.logIn.
 * Screens are built with Robolectric and opened by open, which sets the component on the intent.
 * Started activities are read back from their shadows and built in turn when a flow continues on
 * them. Server state is checked or found through SpaceApi calls carrying ApiPath's authorization.
 * Because the screens fill from API answers, checks wait with await, which runs the main looper in
 * 10 ms steps until its condition holds or 10 s pass, while idle gives posted work a fixed 100 ms.
 */
package com.velvitra.inner.spaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.Screens;
import com.velvitra.inner.activities.InnerActivity;
import com.velvitra.inner.activities.MainActivity;
import com.velvitra.inner.activities.NewSpaceActivity;
import com.velvitra.inner.activities.NoteBoardDetailActivity;
import com.velvitra.inner.activities.NoteBoardListActivity;
import com.velvitra.inner.activities.QRScannerActivity;
import com.velvitra.inner.activities.SpaceApplyActivity;
import com.velvitra.inner.activities.SpaceApplyDetailActivity;
import com.velvitra.inner.activities.SpaceApplySuccessActivity;
import com.velvitra.inner.activities.SpaceDetailActivity;
import com.velvitra.inner.activities.SpaceIntroductionActivity;
import com.velvitra.inner.activities.SpaceMembersActivity;
import com.velvitra.inner.activities.SpaceSettingActivity;
import com.velvitra.inner.activities.UserProfileActivity;
import com.velvitra.inner.activities.UserSettingActivity;
import com.velvitra.inner.api.SpaceApi;
import com.velvitra.inner.services.ApiPath;
import com.velvitra.inner.fragments.MessageViewModel;
import com.velvitra.inner.fragments.NoteBoardDetailFragment;
import com.velvitra.inner.fragments.SpaceShareFragment;
import com.velvitra.inner.services.SpaceApplyData;
import com.velvitra.inner.services.SysMessageData;
import com.velvitra.xiner.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 6, spaces, run through the app's own screens against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class SpacesJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ApiHost.start(app);
    }

    @Test
    public void createsSpacesThatTheListShowsStickedFirstAndOpens() {
        Screens.logIn(app, "13910000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View empty = main.findViewById(R.id.spaces_empty_refresh);
        // A new user has no spaces, so the list shows its empty state with a create button.
        await("empty state", () -> empty.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.spaces_empty_create).performClick();
        idle();
        // The click only starts NewSpaceActivity; the createSpace helper builds and submits its
        // own screen.
        assertEquals(NewSpaceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        RecyclerView list = main.findViewById(R.id.spaces_list);
        createSpace("Hikers");
        // titles reads the adapter's rows, so the space shows only once the main screen's list has
        // reloaded.
        await("created space listed", () -> titles(list).equals(List.of("Hikers")));
        createSpace("Readers");
        await("both spaces listed", () -> titles(list).size() == 2);
        assertEquals(View.GONE, empty.getVisibility());

        // Sticking the second space puts it first.
        String second = titles(list).get(1);
        // Row positions count from 1 after the header, so position 2 is the second space; sticking
        // it must move its title to the top.
        row(list, 2).findViewById(R.id.space_stick).performClick();
        await("stuck space first", () -> titles(list).get(0).equals(second));

        // Position 1 is now the stuck space; opening it must pass that space's id as the spaceId
        // extra.
        row(list, 1).findViewById(R.id.space_item).performClick();
        idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(InnerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(spaceId(second), open.getLongExtra("spaceId", 0));
    }

    @Test
    public void showsTheDetailAndSavesAnEditedIntroduction() {
        Screens.logIn(app, "13910000002");
        createSpace("Painters");
        long spaceId = spaceId("Painters");
        SpaceDetailActivity detail = open(SpaceDetailActivity.class, new Intent().putExtra("spaceId", spaceId));
        // text returns an empty string while the view is absent, so this wait keeps polling until
        // the name arrives.
        await("title", () -> text(detail, R.id.topPanel).equals("Painters"));
        assertEquals("Painters", text(detail, R.id.space_profile_header_title));
        // The creator is the one admin, so the count reads 1 followed by the people unit.
        await("admins", () -> text(detail, R.id.space_profile_admin_members_count).equals("1 " + detail.getString(R.string.space_profile_people_unit)));

        detail.findViewById(R.id.tag_transition_group).performClick();
        idle();
        // The click starts the introduction editor; its intent is kept to build that screen and
        // later to hand the editor's result back.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        SpaceIntroductionActivity intro = Robolectric.buildActivity(SpaceIntroductionActivity.class, edit).setup().get();
        idle();
        ((TextView) intro.findViewById(R.id.space_introduction)).setText("We paint on Sundays");
        idle();
        intro.findViewById(R.id.save_string).performClick();
        idle();
        assertTrue(intro.isFinishing());
        // The editor finishes with result code 1 after saving, the code handed to the detail
        // screen below.
        assertEquals(1, shadowOf(intro).getResultCode());

        // receiveResult delivers the editor's result intent to the detail screen as its activity
        // result, under the request intent kept above.
        shadowOf(detail).receiveResult(edit, 1, shadowOf(intro).getResultIntent());
        await("introduction shown", () -> text(detail, R.id.tag_unhandled_key_listeners).equals("We paint on Sundays"));
        // The server's copy must hold the new text as well, not only the screen.
        assertEquals("We paint on Sundays", space(spaceId).getAsJsonObject().get("description").getAsString());
    }

    @Test
    public void joinsByApplyingAndByScanningTheSharedQrCode() {
        Screens.logIn(app, "13910000003");
        createSpace("Climbers");
        createSpace("Runners");
        long climbers = spaceId("Climbers"), runners = spaceId("Runners");
        SpaceDetailActivity shared = open(SpaceDetailActivity.class, new Intent().putExtra("spaceId", runners));
        ImageView qr = shared.findViewById(R.id.space_share_qrcode);
        // The share QR code is drawn once the space's data has come back; its bitmap is kept to
        // scan later as the second user.
        await("share QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The share sheet copies the invitation with the space's name and code.
        shared.findViewById(R.id.title_template).performClick();
        idle();
        // The sheet is found by its tag, made from "space_share_" and the space id.
        SpaceShareFragment sheet = (SpaceShareFragment) shared.getSupportFragmentManager().findFragmentByTag("space_share_" + runners);
        sheet.getDialog().findViewById(R.id.space_share_copy_code).performClick();
        idle();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must name the space and carry a code; a missing field would show up as
        // "null" in it.
        assertTrue(copied, copied.startsWith("Join the space Runners with invite code ") && !copied.contains("null"));
        // Copying also dismisses the sheet.
        assertFalse(sheet.isAdded());

        // From here a second user joins both spaces, Climbers by applying and Runners by the
        // shared code.
        Screens.logIn(app, "13910000004");
        SpaceDetailActivity detail = open(SpaceDetailActivity.class,
                new Intent().putExtra("spaceId", climbers).putExtra("isJoined", false));
        await("title", () -> text(detail, R.id.topPanel).equals("Climbers"));
        detail.findViewById(R.id.text).performClick();
        idle();
        SpaceApplyActivity apply = Robolectric.buildActivity(SpaceApplyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("Climbers", text(apply, R.id.space_apply_title));
        ((TextView) apply.findViewById(R.id.space_apply_content)).setText("I climb");
        assertEquals("7/36", text(apply, R.id.space_apply_content_count));
        apply.findViewById(R.id.space_apply_submit).performClick();
        await("applied", apply::isFinishing);
        Intent success = shadowOf(apply).getNextStartedActivity();
        assertEquals(SpaceApplySuccessActivity.class.getName(), success.getComponent().getClassName());
        // Climbers was never set to ask for approval, so the application joins at once and the
        // success screen says so; the list check below confirms it on the server.
        assertEquals("joined", success.getStringExtra("type"));

        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        // getScanner hands over the scanner so a bitmap can be fed to it as a camera frame would
        // be.
        QRScannerActivity.getScanner(scanner).scanFrame(code);
        await("joined by code", scanner::isFinishing);
        assertEquals(runners, shadowOf(scanner).getNextStartedActivity().getLongExtra("spaceId", 0));
        List<Long> mine = new ArrayList<>();
        for (JsonElement s : SpaceApi.factory.create().listSpaces(ApiPath.INSTANCE.getAuthorization()).blockingFirst().getData().getAsJsonArray()) {
            mine.add(s.getAsJsonObject().get("id").getAsLong());
        }
        // Both ids in this user's own list show that both routes made the user a member.
        assertTrue(mine.contains(climbers) && mine.contains(runners));
    }

    @Test
    public void approvesAnApplicationOnceTheSettingsAskForIt() {
        Screens.logIn(app, "13910000005");
        createSpace("Chess");
        long spaceId = spaceId("Chess");
        SpaceSettingActivity settings = open(SpaceSettingActivity.class, new Intent().putExtra("spaceId", spaceId));
        // The switch makes the space ask for approval; the wait polls the server until its apply
        // flag reads true.
        settings.findViewById(R.id.space_setting_apply_switch).performClick();
        await("approval set", () -> space(spaceId).getAsJsonObject().get("apply").getAsBoolean());

        // The invite code of a space that asks for approval stands as an application: the space opens unjoined.
        String inviteCode = space(spaceId).getAsJsonObject().get("inviteCode").getAsString();
        long member = Screens.logIn(app, "13910000006");
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        // The QR image is made here from the "inviteCode:" text, the same form the unknown-code
        // test scans.
        QRScannerActivity.getScanner(scanner).scanFrame(qrCode("inviteCode:" + inviteCode));
        await("code taken", scanner::isFinishing);
        Intent unjoined = shadowOf(scanner).getNextStartedActivity();
        assertEquals(SpaceDetailActivity.class.getName(), unjoined.getComponent().getClassName());
        // With a default of true, the assertion passes only if the scanner set the extra to false.
        assertFalse(unjoined.getBooleanExtra("isJoined", true));
        Screens.logIn(app, "13910000005");
        SysMessageData application = null;
        // The owner's messages are searched for one with an apply id for this space; if several
        // match, the last is kept.
        for (SysMessageData m : new MessageViewModel().fetchMessages(null).blockingFirst().getData()) {
            if (m.getApplyId() != null && m.getSpaceId() == spaceId) application = m;
        }
        assertNotNull(application);
        assertEquals("Chess", application.getSpaceName());
        SpaceApplyDetailActivity handle = open(SpaceApplyDetailActivity.class, new Intent().putExtra("applyMessage", application));
        // No application text was given on this route, so the count starts at 0 of 36.
        assertEquals("0/36", text(handle, R.id.space_apply_content_count));
        handle.findViewById(R.id.space_apply_accept).performClick();
        // The acceptance shows as the accepted label anywhere in the screen's content.
        await("accepted", () -> texts(handle.findViewById(android.R.id.content)).contains(handle.getString(R.string.space_apply_accepted)));

        SpaceMembersActivity members = open(SpaceMembersActivity.class, new Intent().putExtra("spaceId", spaceId));
        // The title carries the member count in brackets: the owner and the accepted member make
        // 2.
        await("members title", () -> text(members, R.id.appbar_title).equals(members.getString(R.string.space_member_title) + "(2)"));

        // "More" on the member's profile opens the member's settings in the space.
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent().putExtra("spaceId", spaceId).putExtra("userId", member));
        profile.findViewById(R.id.user_profile_more).performClick();
        // The wait peeks, which leaves the intent in place for the get below to take.
        await("settings opened", () -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent settingsOpened = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), settingsOpened.getComponent().getClassName());
        assertEquals(member, settingsOpened.getLongExtra("userId", 0));
    }

    @Test
    public void leavesANoteOnAMembersBoard() {
        Screens.logIn(app, "13910000007");
        createSpace("Go");
        long spaceId = spaceId("Go");
        long member = Screens.logIn(app, "13910000008");
        // A code of 0 shows the application was taken; this space was never set to ask for
        // approval.
        assertEquals(0, SpaceApi.factory.create().applyForSpace(new SpaceApplyData(spaceId, "go"), ApiPath.INSTANCE.getAuthorization()).blockingFirst().getCode());
        // The member's own board, as the space's inner list opens it for a member; the send button shows with text.
        NoteBoardDetailActivity board = open(NoteBoardDetailActivity.class,
                new Intent().putExtra("spaceId", spaceId).putExtra("userId", member).putExtra("title", "Go"));
        View send = board.findViewById(R.id.note_board_detail_send_button);
        // With an empty field the send button stays hidden, and typing shows it.
        assertEquals(View.GONE, send.getVisibility());
        ((TextView) board.findViewById(R.id.note_board_detail_edit)).setText("Move at eight");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        RecyclerView notes = board.findViewById(R.id.note_board_detail_list);
        await("note listed", () -> texts(notes).contains("Move at eight"));

        // The admin finds the member's board in the list and answers on it; the member reads the answer.
        Screens.logIn(app, "13910000007");
        NoteBoardListActivity boards = open(NoteBoardListActivity.class, new Intent().putExtra("spaceId", spaceId));
        View boardList = boards.findViewById(android.R.id.content);
        // The member's note must show in the admin's board list before the board itself is opened.
        await("board listed", () -> Screens.layout(boardList) && texts(boardList).contains("Move at eight"));
        NoteBoardDetailActivity answer = open(NoteBoardDetailActivity.class,
                new Intent().putExtra("spaceId", spaceId).putExtra("userId", member).putExtra("title", "Go"));
        RecyclerView answerNotes = answer.findViewById(R.id.note_board_detail_list);
        await("member's note shown", () -> texts(answerNotes).contains("Move at eight"));
        ((TextView) answer.findViewById(R.id.note_board_detail_edit)).setText("See you there");
        answer.findViewById(R.id.note_board_detail_send_button).performClick();
        await("answer listed", () -> texts(answerNotes).contains("See you there"));
        Screens.logIn(app, "13910000008");
        // The controller is kept so the screen can be recreated after setup.
        ActivityController<NoteBoardDetailActivity> reading = Robolectric.buildActivity(NoteBoardDetailActivity.class,
                new Intent(app, NoteBoardDetailActivity.class).putExtra("spaceId", spaceId).putExtra("userId", member).putExtra("title", "Go")).setup();
        // Turned (recreated), the board comes back with its one list.
        NoteBoardDetailActivity read = reading.recreate().get();
        idle();
        // Exactly one board fragment may remain after recreation; a second one added beside the
        // restored one would make the count 2.
        assertEquals(1, read.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NoteBoardDetailFragment).count());
        RecyclerView readNotes = read.findViewById(R.id.note_board_detail_list);
        await("answer read", () -> texts(readNotes).contains("See you there"));
    }

    @Test
    public void refusesAnUnknownInviteCodeAndAnUnnamedSpace() throws Exception {
        Screens.logIn(app, "13910000009");
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        QRScannerActivity.getScanner(scanner).scanFrame(qrCode("inviteCode:NOSUCH"));
        // The server's refusal is told as it is, not as a network failure.
        await("refusal told", () -> scanner.getString(R.string.error_unkown).equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the scanner stays open and starts no screen.
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        NewSpaceActivity create = Robolectric.buildActivity(NewSpaceActivity.class).setup().get();
        TextView title = create.findViewById(R.id.new_space_title);
        title.setText("Nameless");
        idle();
        // "Nameless" is 8 characters of a 20-character limit.
        assertEquals("8/20", text(create, R.id.new_space_title_count));
        title.setText("  ");
        idle();
        NewSpaceActivity.getSubmitView(create).performClick();
        idle();
        // A title of only spaces is refused with the tip toast, and the screen stays open.
        assertEquals(create.getString(R.string.new_space_set_space_title_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    // ---- helpers: a session, screens, and waiting for the API's answers on the main looper ----

    private static Bitmap qrCode(String text) {
        try {
            // QRCodeWriter marks dark modules true; each cell is painted black or white, one pixel
            // per matrix cell, in a 300 by 300 bitmap.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap code = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            return code;
        } catch (Exception e) {
            // A failed encode fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }

    private void createSpace(String title) {
        NewSpaceActivity create = Robolectric.buildActivity(NewSpaceActivity.class).setup().get();
        // Idling after setup lets posted start-up work finish before the title is typed.
        idle();
        ((TextView) create.findViewById(R.id.new_space_title)).setText(title);
        idle();
        NewSpaceActivity.getSubmitView(create).performClick();
        // The screen finishes once the space is created, so a return from here means the space
        // exists for spaceId to find.
        await("space created", create::isFinishing);
    }

    private static long spaceId(String title) {
        // Searches the current session's spaces by name; the first with the title wins, and none
        // at all fails the test.
        for (JsonElement s : SpaceApi.factory.create().listSpaces(ApiPath.INSTANCE.getAuthorization()).blockingFirst().getData().getAsJsonArray()) {
            if (s.getAsJsonObject().get("spaceName").getAsString().equals(title)) return s.getAsJsonObject().get("id").getAsLong();
        }
        throw new AssertionError("no space " + title);
    }

    private static JsonElement space(long spaceId) {
        // getData is the space's JSON as the server returns it; tests read its description, apply
        // and inviteCode fields.
        return SpaceApi.factory.create().getSpaceInfo(spaceId, ApiPath.INSTANCE.getAuthorization()).blockingFirst().getData();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Setting the class name on the intent lets tests pass bare intents that carry only
        // extras.
        T activity = Robolectric.buildActivity(cls, intent.setClassName(app, cls.getName())).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // A fixed 1080 by 4000 layout makes the layout manager bind rows for the positions that
        // fit, so findViewByPosition can find them; it returns null for a position outside.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The titles of the listed spaces, in order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        // Positions 0 and count - 1 are skipped as header and footer: with 2 spaces the count is 4
        // and positions 1 and 2 are read.
        for (int i = 1; i < count - 1; i++) titles.add(((TextView) row(list, i).findViewById(R.id.space_title)).getText().toString());
        return titles;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A RecyclerView is laid out first so its rows exist as children to visit.
        if (view instanceof RecyclerView) row((RecyclerView) view, 0);
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void idle() {
        // 100 ms of looper time runs the posted work due by then, without waiting for any API
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the API's answer has come back and done, or fails after 10 s. */
    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        // The wall clock bounds the wait, not the looper clock; each round advances the looper 10
        // ms and yields so other threads can deliver their answers.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.yield();
        }
    }
}
