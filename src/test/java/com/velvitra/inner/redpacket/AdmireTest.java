package com.velvitra.inner.redpacket;

import static com.velvitra.inner.redpacket.RedPacketTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.AdmireActivity;
import com.velvitra.inner.activities.AdmireSettingLayout;
import com.velvitra.inner.activities.UserProfileActivity;
import com.velvitra.inner.fragments.AdmirePayFragment;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.AliPayService;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.services.RedPacketService;
import com.velvitra.xiner.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.jetbrains.anko.AnkoContextKt;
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
        ApiHost.start(RuntimeEnvironment.getApplication());
        long spaceId = RedPacketTest.loginWithSpace("13900000193");
        long innerId = RedPacketTest.post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"an article\"}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class, new Intent()
                .putExtra("spaceId", spaceId).putExtra("innerId", innerId)).setup().get();

        // The stand-in answers unpaid: nothing is made.
        AdmirePayFragment unpaid = pay(host);
        idleUntil(() -> host.getString(R.string.transaction_pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        unpaid.dismissDialog();

        // This test's own call pays the signed order, before the sheet hands it to the stand-in.
        AliPayService.INSTANCE.paySignObservable().take(1).subscribe(sign -> {
            String outBizNo = sign.getData().replaceAll(".*out_biz_no=([^&]*).*", "$1");
            assertTrue(ApiServer.setOrderPaid(outBizNo));
            Map<String, String> paid = new HashMap<>();
            paid.put("resultStatus", "9000");
            paid.put("result", "{\"alipay_fund_trans_app_pay_response\":{\"out_biz_no\":\"" + outBizNo + "\",\"order_id\":\"A1\"}}");
            PayTask.setNextResult(paid);
        });
        List<FrontResult<RedPacketData>> made = new ArrayList<>();
        RedPacketService.INSTANCE.addRedPacketObservable().subscribe(made::add);
        pay(host);
        assertEquals(0, RedPacketTest.await(made).getCode());

        AdmireActivity list = Robolectric.buildActivity(AdmireActivity.class, new Intent(host, AdmireActivity.class)
                .putExtra("spaceId", spaceId).putExtra("innerId", innerId).putExtra("role", 1)).setup().get();
        RecyclerView records = list.findViewById(R.id.admire_record_list);
        idleUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() > 0);
        assertEquals(list.getString(R.string.admire_admire_size, 1), ((TextView) list.findViewById(R.id.admire_size_text)).getText().toString());
    }

    @Test
    public void theProfilesAdmireButtonOpensTheSheetThatMakesTheAdmiration() throws Exception {
        ApiHost.start(RuntimeEnvironment.getApplication());
        long spaceId = RedPacketTest.loginWithSpace("13900000194");
        long innerId = RedPacketTest.post("v1/tweet/", "{\"spaceId\":" + spaceId + ",\"content\":\"an article\"}");
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, new Intent()
                .putExtra("userId", 424242L).putExtra("spaceId", spaceId).putExtra("innerId", innerId)
                .putExtra("hasAdmire", true).putExtra("canAdmire", true)).setup().get();
        android.view.View button = profile.findViewById(R.id.user_profile_admire);
        assertEquals(android.view.View.VISIBLE, button.getVisibility());

        button.performClick();
        idleUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("admire") instanceof AdmirePayFragment
                && ((AdmirePayFragment) profile.getSupportFragmentManager().findFragmentByTag("admire")).mainView != null);
        AdmirePayFragment sheet = (AdmirePayFragment) profile.getSupportFragmentManager().findFragmentByTag("admire");

        // The server presets no amounts (no tile to tap): the amount is chosen as a tile would.
        AliPayService.INSTANCE.paySignObservable().take(1).subscribe(sign -> {
            String outBizNo = sign.getData().replaceAll(".*out_biz_no=([^&]*).*", "$1");
            assertTrue(ApiServer.setOrderPaid(outBizNo));
            Map<String, String> paid = new HashMap<>();
            paid.put("resultStatus", "9000");
            paid.put("result", "{\"alipay_fund_trans_app_pay_response\":{\"out_biz_no\":\"" + outBizNo + "\",\"order_id\":\"A2\"}}");
            PayTask.setNextResult(paid);
        });
        List<FrontResult<RedPacketData>> made = new ArrayList<>();
        RedPacketService.INSTANCE.addRedPacketObservable().subscribe(made::add);
        AdmirePayFragment.getPayPresenter(sheet).setSelectedTitle("5.00");
        sheet.mainView.findViewById(R.id.admire_confirm_to_pay).performClick();
        assertEquals(0, RedPacketTest.await(made).getCode());
        idleUntil(() -> !button.isEnabled());
    }

    @Test
    public void theSettingShowsTheSpacesAdmirationSwitch() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AnkoContextKt.setContentView(new AdmireSettingLayout(true), activity);
        assertTrue(((Switch) activity.findViewById(R.id.space_apply)).isChecked());
        AnkoContextKt.setContentView(new AdmireSettingLayout(false), activity);
        assertFalse(((Switch) activity.findViewById(R.id.space_apply)).isChecked());
    }

    /** Opens the admiration sheet, picks the 5.00 tile and confirms. */
    private static AdmirePayFragment pay(AppCompatActivity host) {
        AdmirePayFragment sheet = new AdmirePayFragment();
        sheet.setAdmireTitles(Arrays.asList("1.00", "5.00"));
        sheet.show(host.getSupportFragmentManager(), "admire");
        idleUntil(() -> sheet.mainView != null && !sheet.getItemLayouts().isEmpty());
        sheet.getItemLayouts().get(1).performClick();
        idleUntil(() -> "5.00".equals(AdmirePayFragment.getPayPresenter(sheet).getTransAmount()));
        sheet.mainView.findViewById(R.id.admire_confirm_to_pay).performClick();
        return sheet;
    }
}
