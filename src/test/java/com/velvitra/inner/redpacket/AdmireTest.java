/*
 * Exercises admiration, a payment made to an inner of a space, both through the UI and directly
 * against the local API host and ApiServer. Each test starts the host and signs in with its own
 * phone number and a new space. Paying tests arrange before the tap that the next signed order is
 * marked paid in ApiServer and that PayTask answers with a prepared result; without that
 * arrangement the payment fails with a toast. Made admirations are caught through
 * RedPacketService's add observable and awaited with RedPacketTest.await. Other tests cover the
 * profile button, paging of the record list, the settings switch gated on AuthTask, and refusals
 * by the server.
 */
package com.velvitra.inner.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.velvitra.inner.Screens;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.AdmireActivity;
import com.velvitra.inner.activities.SpaceSettingActivity;
import com.velvitra.inner.activities.UserProfileActivity;
import com.velvitra.inner.fragments.AdmirePayFragment;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.AliPayService;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.services.RedPacketService;
import com.velvitra.inner.services.SpaceMemberData;
import com.velvitra.inner.services.SpaceMemberService;
import com.velvitra.inner.services.SpaceService;
import com.velvitra.xiner.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Job 10, admiration: paying through the Alipay stand-in (unpaid unless this test pays), then the list. */
@RunWith(RobolectricTestRunner.class)
public class AdmireTest {

    @Test
    public void anAdmirationIsMadeOnlyWhenPaidAndThenListed() throws Exception {
        // The host must be started before loginWithSpace, which signs in and posts through it.
        ApiHost.start(RuntimeEnvironment.getApplication());
        long spaceId = RedPacketTest.loginWithSpace("13900000193");
        long innerId = admirableInner(spaceId);
        // The space and inner ids travel as extras of the host activity's intent; the sheet is
        // shown inside this host.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class, new Intent()
                .putExtra("spaceId", spaceId).putExtra("innerId", innerId)).setup().get();

        // The stand-in answers unpaid: nothing is made.
        AdmirePayFragment unpaid = pay(host);
        // No PayTask result has been prepared yet, so the payment ends with the pay-failed toast
        // and nothing is made.
        Screens.waitUntil(() -> host.getString(R.string.transaction_pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        // Dismissing the first sheet clears the way before pay() shows a second sheet under the
        // same admire tag.
        unpaid.dismissDialog();

        // This test's own call pays the signed order, before the sheet hands it to the stand-in.
        payTheNextSignedOrder("A1");
        List<FrontResult<RedPacketData>> made = new ArrayList<>();
        // Subscribing before pay() means the add answer cannot be missed; await takes only the
        // first answer.
        RedPacketService.INSTANCE.addRedPacketObservable().subscribe(made::add);
        pay(host);
        // A code of 0 is what these tests treat as success, while RedPacketTest expects a non-zero
        // code for an unpaid add.
        assertEquals(0, RedPacketTest.await(made).getCode());

        // The extra role is passed as 1; the record list and the size label are then loaded for
        // this inner.
        AdmireActivity list = Robolectric.buildActivity(AdmireActivity.class, new Intent(host, AdmireActivity.class)
                .putExtra("spaceId", spaceId).putExtra("innerId", innerId).putExtra("role", 1)).setup().get();
        RecyclerView records = list.findViewById(R.id.admire_record_list);
        // The adapter is set only after setup, so it is checked for null before its count is read.
        Screens.waitUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() > 0);
        // One admiration has been made, so the size string is formatted with 1.
        assertEquals(list.getString(R.string.admire_admire_size, 1), ((TextView) list.findViewById(R.id.admire_size_text)).getText().toString());
    }

    @Test
    public void theProfilesAdmireButtonOpensTheSheetThatMakesTheAdmiration() throws Exception {
        ApiHost.start(RuntimeEnvironment.getApplication());
        long spaceId = RedPacketTest.loginWithSpace("13900000194");
        long innerId = admirableInner(spaceId);
        // Publishes two preset amounts through the stub endpoint, so the sheet opened from the
        // profile should show two tiles.
        ApiHost.post("stub/admiration/preset", "{\"amounts\":[\"1.00\",\"5.00\"]}");
        // hasAdmire and canAdmire are both true here, and the assert below checks that the admire
        // button is then visible.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, new Intent()
                .putExtra("userId", 424242L).putExtra("spaceId", spaceId).putExtra("innerId", innerId)
                .putExtra("hasAdmire", true).putExtra("canAdmire", true)).setup().get();
        android.view.View button = profile.findViewById(R.id.user_profile_admire);
        assertEquals(android.view.View.VISIBLE, button.getVisibility());

        button.performClick();
        // The sheet is added under the tag admire only after the click, and its mainView exists
        // only once its view is made, so both are polled.
        Screens.waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("admire") instanceof AdmirePayFragment
                && ((AdmirePayFragment) profile.getSupportFragmentManager().findFragmentByTag("admire")).mainView != null);
        AdmirePayFragment sheet = (AdmirePayFragment) profile.getSupportFragmentManager().findFragmentByTag("admire");

        // The sheet shows the published presets: the 5.00 tile is tapped.
        Screens.waitUntil(() -> sheet.getItemLayouts().size() == 2);
        // Arranged before the tap, because the sign answer arrives during the confirm and the
        // subscriber must already be listening by then.
        payTheNextSignedOrder("A2");
        List<FrontResult<RedPacketData>> made = new ArrayList<>();
        RedPacketService.INSTANCE.addRedPacketObservable().subscribe(made::add);
        // Index 1 is the second preset, 5.00; the presenter's amount is polled because the
        // selection is applied after the click.
        sheet.getItemLayouts().get(1).performClick();
        Screens.waitUntil(() -> "5.00".equals(AdmirePayFragment.getPayPresenter(sheet).getTransAmount()));
        sheet.mainView.findViewById(R.id.admire_confirm_to_pay).performClick();
        assertEquals(0, RedPacketTest.await(made).getCode());
        // After a successful admiration the profile disables its admire button, which closes the
        // check.
        Screens.waitUntil(() -> !button.isEnabled());
    }

    @Test
    public void theListPagesFifteenAdmirationsAndLoadMoreBringsTheSixteenthOnce() throws Exception {
        ApiHost.start(RuntimeEnvironment.getApplication());
        long spaceId = RedPacketTest.loginWithSpace("13900000195");
        long innerId = admirableInner(spaceId);
        // Sixteen admirations are made straight through the API, one more than a page of fifteen,
        // each with its own signed and paid order.
        for (int i = 0; i < 16; i++) {
            String outBizNo = RedPacketTest.signOrder("1.00");
            assertTrue(ApiServer.setOrderPaid(outBizNo));
            // bizType 2 together with tweetId ties each payment to the inner, as the sheet does.
            RedPacketTest.post("v1/redPacket", "{\"outBizNo\":\"" + outBizNo + "\",\"transAmount\":\"1.00\",\"size\":1,\"bizType\":2,\"spaceId\":"
                    + spaceId + ",\"tweetId\":" + innerId + "}");
        }
        AdmireActivity list = Robolectric.buildActivity(AdmireActivity.class, new Intent()
                .putExtra("spaceId", spaceId).putExtra("innerId", innerId).putExtra("role", 1)).setup().get();
        RecyclerView records = list.findViewById(R.id.admire_record_list);
        // A full first page of 15 records and the footer.
        Screens.waitUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 16);
        // The size label counts all 16 admirations, not only the loaded page.
        assertEquals(list.getString(R.string.admire_admire_size, 16), ((TextView) list.findViewById(R.id.admire_size_text)).getText().toString());

        // Scrolled to the end, the list asks for the records after the 15th: the 16th alone.
        records.scrollBy(0, 100000);
        // Idling one second on each poll lets the scroll listener's load request and its answer
        // run; 17 is the 16 records plus the footer.
        Screens.waitUntil(() -> { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); return records.getAdapter().getItemCount() == 17; });
        records.scrollBy(0, 100000);
        // Scrolling to the end again and idling two seconds gives a second load its chance to run;
        // a count still at 17 below shows the last record is not fetched twice.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Set<Long> shown = new HashSet<>();
        // The item ids of the first 16 positions must all differ, so no record repeats; the footer
        // at index 16 is left out.
        for (int i = 0; i < 16; i++) shown.add(records.getAdapter().getItemId(i));
        assertEquals(17, records.getAdapter().getItemCount());
        assertEquals(16, shown.size());
    }

    @Test
    public void theSpaceSettingsSwitchTurnsAdmirationOnOnceAlipayAuthorises() throws Exception {
        ApiHost.start(RuntimeEnvironment.getApplication());
        long spaceId = RedPacketTest.loginWithSpace("13900000196");
        List<FrontResult<SpaceMemberData>> member = new ArrayList<>();
        SpaceMemberService.INSTANCE.getSpaceMemberByUserIdObservable().subscribe(member::add);
        // The member record is loaded and awaited before the settings screen is built; the switch
        // is then asserted to be shown.
        SpaceMemberService.INSTANCE.getSpaceMemberData(spaceId);
        RedPacketTest.await(member);
        SpaceSettingActivity settings = Robolectric.buildActivity(SpaceSettingActivity.class, new Intent()
                .putExtra("spaceId", spaceId)).setup().get();
        Switch admire = settings.findViewById(R.id.space_setting_admire_switch);
        assertTrue(admire.isShown());

        // Unauthorised, the switch stays off.
        admire.performClick();
        // No AuthTask result has been prepared, so authorisation fails with the auth-failed toast
        // and the switch ends up unchecked.
        Screens.waitUntil(() -> settings.getString(R.string.transaction_auth_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(admire.isChecked());

        // This test's own call authorises the next request: admiration is then on.
        Map<String, String> authorised = new HashMap<>();
        authorised.put("resultStatus", "9000");
        authorised.put("result", "success=true&result_code=200&auth_code=A1&user_id=2088");
        // The prepared map answers only the next authorisation request; its values are passed
        // exactly as given.
        AuthTask.setNextResult(authorised);
        admire.performClick();
        // Success needs both the checked switch and the space's stored admiration flag set to
        // true, so the stored space is read again on each poll.
        Screens.waitUntil(() -> admire.isChecked() && SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId) != null
                && Boolean.TRUE.equals(SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId).getAdmirationFlag()));
    }

    @Test
    public void anAdmirationIsRefusedWhereTheSpaceHasItOffOrTheInnerIsElsewhere() throws Exception {
        ApiHost.start(RuntimeEnvironment.getApplication());
        long spaceId = RedPacketTest.loginWithSpace("13900000197");
        // This inner is made while its space still has admiration off.
        long innerId = RedPacketTest.post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"an article\"}");
        long other = RedPacketTest.post("v1/space/", "{\"spaceName\":\"other\"}");
        // Only the other space has admiration turned on.
        ApiHost.post("v1/space/admiration?spaceId=" + other + "&flag=true", "{}");
        // The space's admiration is off; then the inner is in another space than the one admired in.
        for (long admiredIn : new long[] {spaceId, other}) {
            String outBizNo = RedPacketTest.signOrder("1.00");
            assertTrue(ApiServer.setOrderPaid(outBizNo));
            com.google.gson.JsonObject params = RedPacketTest.redPacket(outBizNo, "1.00", 1, admiredIn);
            params.addProperty("bizType", 2);
            params.addProperty("tweetId", innerId);
            // Both attempts are refused with 403 even though each order was paid.
            assertEquals(403, RedPacketTest.send(params).getCode());
        }
    }

    /** An inner of the space, whose admiration the test turns on first. */
    private static long admirableInner(long spaceId) throws Exception {
        // Admiration is turned on before the inner is made; the new inner's id is answered.
        ApiHost.post("v1/space/admiration?spaceId=" + spaceId + "&flag=true", "{}");
        return RedPacketTest.post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"an article\"}");
    }

    /** This test's own call pays the next order the app signs, and the Alipay stand-in then answers it paid. */
    private static void payTheNextSignedOrder(String orderId) {
        // take(1) ends the subscription after the first sign answer, so only the next signed order
        // is paid.
        AliPayService.INSTANCE.paySignObservable().take(1).subscribe(sign -> {
            // The regex keeps what follows out_biz_no= up to the next &; for example
            // a=1&out_biz_no=X9&b=2 gives X9, and a string without that key is left unchanged.
            String outBizNo = sign.getData().replaceAll(".*out_biz_no=([^&]*).*", "$1");
            // Marking the order paid in ApiServer before PayTask answers is what lets the add
            // request that follows succeed.
            assertTrue(ApiServer.setOrderPaid(outBizNo));
            Map<String, String> paid = new HashMap<>();
            paid.put("resultStatus", "9000");
            // The prepared result echoes the signed out_biz_no together with the given order id.
            paid.put("result", "{\"alipay_fund_trans_app_pay_response\":{\"out_biz_no\":\"" + outBizNo + "\",\"order_id\":\"" + orderId + "\"}}");
            PayTask.setNextResult(paid);
        });
    }

    /** Opens the admiration sheet, picks the 5.00 tile and confirms. */
    private static AdmirePayFragment pay(AppCompatActivity host) {
        AdmirePayFragment sheet = new AdmirePayFragment();
        // The titles are set before show, so the tiles are built from 1.00 and 5.00 rather than
        // from presets on the server.
        sheet.setAdmireTitles(Arrays.asList("1.00", "5.00"));
        sheet.show(host.getSupportFragmentManager(), "admire");
        // show only commits the fragment, so this waits for its view and its tiles before tapping.
        Screens.waitUntil(() -> sheet.mainView != null && !sheet.getItemLayouts().isEmpty());
        sheet.getItemLayouts().get(1).performClick();
        Screens.waitUntil(() -> "5.00".equals(AdmirePayFragment.getPayPresenter(sheet).getTransAmount()));
        // Returns without waiting for the payment; callers wait on the toast or on the add answer
        // themselves.
        sheet.mainView.findViewById(R.id.admire_confirm_to_pay).performClick();
        return sheet;
    }
}
