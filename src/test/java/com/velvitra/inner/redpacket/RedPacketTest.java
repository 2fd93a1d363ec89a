/*
 * Tests red packets end to end under Robolectric, with the local API host started before each
 * test. Helpers sign an Alipay order through AliPayService, mark it paid in ApiServer and send an
 * add request through RedPacketService; each answer is caught by a new subscription and awaited by
 * taking the first value. The tests cover the form's limits and its hand-off, creation only after
 * payment, taking a share, expiry with refunds, opening from an inner's detail screen, and a
 * custom cover. The helpers are package-visible, so AdmireTest reuses them.
 */
package com.velvitra.inner.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.InnerActivity;
import com.velvitra.inner.activities.InnerDetailNewActivity;
import com.velvitra.inner.activities.NewRedPacketActivity;
import com.velvitra.inner.activities.RedPacketActivity;
import com.velvitra.inner.activities.RedPacketCoverActivity;
import com.velvitra.inner.activities.TransactionActivity;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.components.RedPacketRobViewModel;
import com.velvitra.inner.components.RedPacketView;
import com.velvitra.inner.services.AliPayService;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.services.RedPacketInfo;
import com.velvitra.inner.services.RedPacketService;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.inner.services.TweetService;
import com.velvitra.xiner.R;
import com.velvitra.inner.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.ApiServer;

/** Job 9, red packets: the form, paying through the Alipay stand-in, the detail screen, opening one. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    /**
     * Set in setUp before each test; open() and the intents use it as their context.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test gets a started API host, which every helper that posts or logs in relies on.
        ApiHost.start(app);
    }

    @Test
    public void theFormChecksItsLimitsAndHandsOnTheRedPacket() {
        NewRedPacketActivity form = Robolectric.buildActivity(NewRedPacketActivity.class).setup().get();
        TextView total = form.findViewById(R.id.red_packet_total_edit), number = form.findViewById(R.id.red_packet_number);
        View tips = form.findViewById(R.id.red_packet_tips);
        List<RedPacketInfo> handed = new ArrayList<>();
        // Collects what the form hands on when added; it stays empty while the form is invalid.
        TweetService.INSTANCE.addRedPacketInfoObservable().subscribe(handed::add);

        total.setText("2000");
        number.setText("4");
        // 2000 spread over 4 packets is refused, with the max tips text.
        assertFalse(form.getValid());
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(form.getString(R.string.red_packet_max_tips), ((TextView) form.findViewById(R.id.red_packet_tips_text)).getText().toString());
        // 0.05 over 10 packets is 0.005 each, which is refused with the min tips text.
        total.setText("0.05");
        number.setText("10");
        assertEquals(form.getString(R.string.red_packet_min_tips), ((TextView) form.findViewById(R.id.red_packet_tips_text)).getText().toString());
        assertFalse(form.getValid());

        // 10 over 2 is 5.00 each, inside both limits, so the tips hide and the form is valid.
        total.setText("10");
        number.setText("2");
        assertTrue(form.getValid());
        assertEquals(View.GONE, tips.getVisibility());
        // The total is shown with two decimals.
        assertEquals("10.00", ((TextView) form.findViewById(R.id.red_packet_total)).getText().toString());
        form.findViewById(R.id.red_packet_add_button).performClick();
        assertEquals(1, handed.size());
        assertEquals("10.00", handed.get(0).getTransAmountStr());
        assertEquals(2, handed.get(0).getSize());
        // With no remark typed, the placeholder string is handed on as the remark.
        assertEquals(form.getString(R.string.red_packet_description_placeholder), handed.get(0).getRemark());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aRedPacketIsMadeOnlyOnceItsOrderIsPaidThenShownAndOpened() throws Exception {
        long spaceId = loginWithSpace("13900000191");
        String outBizNo = signOrder("10.00");
        // The same params are sent twice, once before the order is paid and once after.
        JsonObject params = redPacket(outBizNo, "10.00", 2, spaceId);
        // Unpaid, the add answers a non-zero code and makes nothing.
        assertNotEquals(0, send(params).getCode());

        assertTrue(ApiServer.setOrderPaid(outBizNo));
        RedPacketData packet = send(params).getData();
        assertEquals(2, packet.getSize());
        // The amount comes back in hundredths: 10.00 is 1000.
        assertEquals(1000, packet.getTransAmount());

        RedPacketActivity detail = Robolectric.buildActivity(RedPacketActivity.class,
                new Intent(app, RedPacketActivity.class).putExtra("redPacketId", packet.getId())).setup().get();
        // best wishes is the remark that redPacket() sets.
        Screens.waitUntil(() -> "best wishes".contentEquals(((TextView) detail.findViewById(R.id.red_packet_remark)).getText()));

        // The view model is used on its own, without a screen.
        RedPacketRobViewModel rob = new RedPacketRobViewModel();
        List<FrontResult<Boolean>> robbed = new ArrayList<>();
        List<FrontResult<Integer>> status = new ArrayList<>();
        rob.getRobResultObservable().subscribe(robbed::add);
        rob.getRedPacketStatusObservable().subscribe(status::add);
        rob.fetchRedPacketStatus(packet.getId());
        // The status is 0 before this account takes a share and 1 after it has taken one.
        assertEquals(Integer.valueOf(0), await(status).getData());
        rob.robRedPacket(packet.getId());
        assertEquals(Boolean.TRUE, await(robbed).getData());
        status.clear();
        rob.fetchRedPacketStatus(packet.getId());
        assertEquals(Integer.valueOf(1), await(status).getData());
        robbed.clear();
        rob.robRedPacket(packet.getId());
        // A second take by the same account answers a non-zero code.
        assertNotEquals(0, await(robbed).getCode());

        // The share shows in yuan, as its record does.
        RedPacketActivity again = open(packet);
        // 10.00 split into 2 shares gives this account 5.00, shown in yuan.
        Screens.waitUntil(() -> "5.00".contentEquals(((TextView) again.findViewById(R.id.red_packet_self_amount)).getText()));
    }

    @Test
    public void anEmptiedPacketIsFinishedAnOldUnopenedOneExpiresWithItsAmountAndNoInnerTakesItTwice() throws Exception {
        long spaceId = loginWithSpace("13900000198");
        // emptied has size 1, so one take empties it; old has 2 shares and is never opened.
        RedPacketData emptied = paidPacket("3.00", 1, spaceId), old = paidPacket("2.00", 2, spaceId);
        RedPacketRobViewModel rob = new RedPacketRobViewModel();
        List<FrontResult<Boolean>> robbed = new ArrayList<>();
        rob.getRobResultObservable().subscribe(robbed::add);
        rob.robRedPacket(emptied.getId());
        assertEquals(Boolean.TRUE, await(robbed).getData());
        assertEquals(Integer.valueOf(RedPacketData.STATUS_EMPTY), status(emptied));

        // One inner carries the packet; a second one may not, nor can a body give an inner a packet object.
        String carrier = "{\"spaceId\":" + spaceId + ",\"redPacketId\":" + old.getId() + "}";
        // The first inner takes the packet.
        post("v1/tweet/", carrier);
        // A second inner with the same redPacketId must be refused: the refusal surfaces as an
        // AssertionError from post whose message holds the 403 answer, and reaching the throw
        // fails the test.
        try {
            post("v1/tweet/", carrier);
            throw new IllegalStateException("a second inner took the red packet");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("\"code\":403"));
        }
        // A nested redPacket object in the body is dropped: the inner made has no redPacket field.
        assertFalse(ApiHost.post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"redPacket\":{\"id\":" + emptied.getId() + "}}")
                .getAsJsonObject("data").has("redPacket"));

        // Past its lifetime the unopened packet expires, its amount refunded; the opened share, never
        // transferred for want of an Alipay account, is refunded too.
        System.setProperty("redpacket.lifetime", "PT0S");
        // A lifetime of zero puts both packets past their lifetime; the finally clears the
        // property so later tests keep the normal lifetime.
        try {
            RedPacketActivity detail = open(old);
            TextView extra = detail.findViewById(R.id.red_packet_rob_detail_extra_tips);
            // The extra tips read 2 unopened shares worth 2.00 refunded.
            Screens.waitUntil(() -> detail.getString(R.string.red_packet_rob_details_extra_refund_not_open, "2", "2.00").contentEquals(extra.getText()));
            assertEquals(Integer.valueOf(RedPacketData.STATUS_EXPIRE), status(old));
            // The emptied packet keeps its empty status; only the unopened one expires.
            assertEquals(Integer.valueOf(RedPacketData.STATUS_EMPTY), status(emptied));
            TransactionActivity bills = Robolectric.buildActivity(TransactionActivity.class).setup().get();
            TextView refunded = bills.findViewById(R.id.transaction_refund_transfer_amount);
            // The 3.00 taken from the emptied packet shows as refunded on the bills screen.
            Screens.waitUntil(() -> (bills.getString(R.string.transaction_refunded) + " 3.00").contentEquals(refunded.getText()));
        } finally {
            System.clearProperty("redpacket.lifetime");
        }
    }

    @Test
    public void aMemberOpensThePacketFromTheInnersDetailAndItShowsOpened() throws Exception {
        // The detail resumes its audio player, which Robolectric's MediaPlayer only emulates when told to.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Screens.logIn(app, "13900000199");
        JsonObject space = ApiHost.post("v1/space/", "{\"spaceName\":\"Garden\"}").getAsJsonObject("data");
        long spaceId = space.get("id").getAsLong();
        // 8.32 split into 2 shares, so the reader later sees 4.16, half of it.
        RedPacketData packet = paidPacket("8.32", 2, spaceId);
        long innerId = post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"For the garden\",\"redPacketId\":" + packet.getId() + "}");
        Screens.logIn(app, "13900000200");
        // The second account joins through the invite code, becoming a member who may open the
        // packet.
        ApiHost.post("v1/space/member/join?code=" + space.get("inviteCode").getAsString(), "{}");
        SpaceService.INSTANCE.getSpaceDataById(spaceId, false); // stored as the spaces tab stores it
        Screens.waitUntil(() -> SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId) != null);

        // The detail opens over the space's list, whose own packet panel hears the same answers (an error
        // there that nothing handles would end the app).
        List<Throwable> unhandled = new ArrayList<>();
        // Any error that reaches RxJava's global handler is collected and asserted empty at the
        // end, instead of ending the run.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        InnerActivity list = Robolectric.buildActivity(InnerActivity.class, new Intent(app, InnerActivity.class).putExtra("spaceId", spaceId)).setup().get();
        // The list's packet panel is waited for with delayed posts run, so both screens are
        // listening before the detail opens.
        waitWithDelays(() -> list.findViewById(R.id.inner_red_packet_layout) != null
                && ((ViewGroup) list.findViewById(R.id.inner_red_packet_layout)).getChildCount() > 0);
        InnerDetailNewActivity detail = Robolectric.buildActivity(InnerDetailNewActivity.class, new Intent(app, InnerDetailNewActivity.class)
                .putExtra("innerId", innerId).putExtra("spaceId", spaceId)).setup().get();
        View screen = detail.getWindow().getDecorView();
        // card matches the packet view; openButton matches a TextView whose text is the
        // red_packet_open label.
        Predicate<View> card = v -> v instanceof RedPacketView, openButton = v -> v instanceof TextView
                && detail.getString(R.string.red_packet_open).contentEquals(((TextView) v).getText());
        Screens.waitUntil(() -> shown(screen, card) != null);
        shown(screen, card).performClick();
        Screens.waitUntil(() -> shown(screen, openButton) != null);
        // The label itself may carry no click listener, so the loop below climbs its parents to
        // the first view that has one.
        View open = shown(screen, openButton);
        while (!open.hasOnClickListeners()) open = (View) open.getParent();
        open.performClick();

        // Opening starts RedPacketActivity from the detail screen; its intent is taken to build
        // it.
        Screens.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        RedPacketActivity opened = Robolectric.buildActivity(RedPacketActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        Screens.waitUntil(() -> "4.16".contentEquals(((TextView) opened.findViewById(R.id.red_packet_self_amount)).getText()));
        // The inner comes again with the packet opened by this reader: its card is dimmed.
        waitWithDelays(() -> shown(screen, card) != null && ((ViewGroup) shown(screen, card)).getChildAt(0).getAlpha() < 1f);
        // The default handler is restored before the assert, so a failure leaves no collecting
        // handler behind for later tests.
        RxJavaPlugins.setErrorHandler(null);
        assertTrue(unhandled.toString(), unhandled.isEmpty());
    }

    /** Waits as Screens.waitUntil does, running the screens' delayed posts too. */
    private static void waitWithDelays(BooleanSupplier condition) {
        Screens.waitUntil(() -> {
            // Each poll moves the main looper's clock on by 200 ms, so posts delayed up to that
            // long run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** The first shown view of the tree that matches, or null. */
    private static View shown(View view, Predicate<View> match) {
        // A matching parent wins over its children; isShown is false when the view or any ancestor
        // is not visible, so such views are never answered, though their children are still
        // searched.
        if (view.isShown() && match.test(view)) return view;
        // The instanceof check in the loop condition ends the loop at once for a view that is not
        // a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private RedPacketActivity open(RedPacketData packet) {
        return Robolectric.buildActivity(RedPacketActivity.class,
                new Intent(app, RedPacketActivity.class).putExtra("redPacketId", packet.getId())).setup().get();
    }

    private static RedPacketData paidPacket(String amount, int size, long spaceId) {
        // Sign, pay, then add: the add succeeds only because the order is already paid.
        String outBizNo = signOrder(amount);
        assertTrue(ApiServer.setOrderPaid(outBizNo));
        return send(redPacket(outBizNo, amount, size, spaceId)).getData();
    }

    private static Integer status(RedPacketData packet) {
        List<FrontResult<com.velvitra.inner.services.RedPacketDetailData>> details = new ArrayList<>();
        RedPacketService.INSTANCE.getRedPacketDetailsObservable().subscribe(details::add);
        RedPacketService.INSTANCE.getRedPacketDetails(packet.getId());
        // A new subscription is made on each call; the first answer after getRedPacketDetails
        // gives the packet's current status.
        return await(details).getData().getRedPacket().getStatus();
    }

    @Test
    public void aCoverPickedOnTheCoverScreenIsUploadedAndGoesWithTheRedPacket() throws Exception {
        loginWithSpace("13900000194");
        NewRedPacketActivity form = Robolectric.buildActivity(NewRedPacketActivity.class).setup().get();
        form.findViewById(R.id.red_packet_cover).performClick();
        // Tapping the cover starts the cover screen; its intent is taken to build that screen.
        Intent open = shadowOf(form).getNextStartedActivity();
        RedPacketCoverActivity covers = Robolectric.buildActivity(RedPacketCoverActivity.class, open).setup().get();
        covers.findViewById(R.id.red_packet_cover_change_button).performClick();
        File image = new File(app.getFilesDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 by 60 PNG written into the app's files directory is the picked image.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker result is delivered for the intent that the change button started, carrying
        // the file's uri.
        shadowOf(covers).receiveResult(shadowOf(covers).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        // The view model keeps the local file path as the cover.
        assertEquals(image.getPath(), RedPacketCoverActivity.getViewModel(covers).getCoverUrl());
        covers.findViewById(R.id.red_packet_cover_use).performClick();
        assertTrue(covers.isFinishing());

        // The custom cover view becomes visible once the form has heard of the chosen cover.
        Screens.waitUntil(() -> form.findViewById(R.id.red_packet_cover_customize).getVisibility() == View.VISIBLE);
        assertEquals(image.getPath(), form.getAmountSubject().getCoverPath());
        // The uploaded key starts with redPacketCover/, while the local path is kept alongside it.
        assertTrue(form.getAmountSubject().getCoverUrl().startsWith("redPacketCover/"));
    }

    /** Logs in with an SMS code and makes a space (red packets live in a space); answers its id. */
    static long loginWithSpace(String phone) throws Exception {
        Screens.logIn(RuntimeEnvironment.getApplication(), phone);
        // The space's name is fixed; only its id is answered.
        return post("v1/space/", "{\"spaceName\":\"packets\"}");
    }

    /** Posts JSON to the API replacement as the logged-in user; answers the made object's id. */
    static long post(String path, String json) throws Exception {
        // Suits only answers whose data object holds an id, such as made spaces and inners.
        return ApiHost.post(path, json).getAsJsonObject("data").get("id").getAsLong();
    }

    /** Signs an Alipay order of the amount, as the paying screens do; answers its out_biz_no. */
    static String signOrder(String amount) {
        List<FrontResult<String>> signs = new ArrayList<>();
        AliPayService.INSTANCE.paySignObservable().subscribe(signs::add);
        // The first argument is null and the subject and body are fixed; only the amount varies.
        AliPayService.INSTANCE.paySign(null, "red packet", "best wishes", amount);
        // The same regex as in AdmireTest keeps what follows out_biz_no= up to the next &.
        return await(signs).getData().replaceAll(".*out_biz_no=([^&]*).*", "$1");
    }

    /**
     * type and bizType are both 1 here; AdmireTest sets bizType to 2 and adds tweetId for an
     * admiration.
     */
    static JsonObject redPacket(String outBizNo, String amount, int size, long spaceId) {
        JsonObject params = new JsonObject();
        params.addProperty("outBizNo", outBizNo);
        params.addProperty("transAmount", amount);
        params.addProperty("size", size);
        params.addProperty("remark", "best wishes");
        params.addProperty("spaceId", spaceId);
        params.addProperty("type", 1);
        params.addProperty("bizType", 1);
        return params;
    }

    static FrontResult<RedPacketData> send(JsonObject params) {
        List<FrontResult<RedPacketData>> made = new ArrayList<>();
        // Subscribing before addRedPacket is called makes sure its answer is caught in this list.
        RedPacketService.INSTANCE.addRedPacketObservable().subscribe(made::add);
        RedPacketService.INSTANCE.addRedPacket(params);
        return await(made);
    }

    /**
     * Waits until the list holds a value and answers the first; later values are ignored, so
     * callers clear the list or make a new one between calls, as the rob checks do.
     */
    static <T> T await(List<T> results) {
        Screens.waitUntil(() -> !results.isEmpty());
        return results.get(0);
    }
}
