/*
 * Drives one red packet from start to finish against the stub API server. A user with a space
 * signs and pays an 8.00 order, sends it as a two-share packet, and takes one share through
 * RedPacketRobViewModel, whose results gather in a list that await watches. The bills screen is
 * then checked on its received tab and switched to its paid tab with the paid button. Last it
 * tries an account binding, which the stub refuses with a toast. Each wait goes through
 * Screens.waitUntil, because the screen fills from API answers that arrive after setup.
 */
package com.velvitra.inner.redpacket;

import static com.velvitra.inner.redpacket.RedPacketTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvitra.inner.Screens;
import com.velvitra.inner.ApiHost;
import com.velvitra.inner.activities.TransactionActivity;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.components.RedPacketRobViewModel;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.xiner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Job 13, transactions and Alipay binding: the bills of a red packet sent and opened, and a refused binding. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {

    @Test
    public void showsReceivedAndPaidBillsAndRefusesAnUnauthorisedBinding() throws Exception {
        ApiHost.start(RuntimeEnvironment.getApplication());
        long spaceId = RedPacketTest.loginWithSpace("13900000192");
        String outBizNo = RedPacketTest.signOrder("8.00");
        // The order is marked paid in the stub before the send that names it; a false return fails
        // the test here instead of later at the send.
        assertTrue(ApiServer.setOrderPaid(outBizNo));
        RedPacketData packet = RedPacketTest.send(RedPacketTest.redPacket(outBizNo, "8.00", 2, spaceId)).getData();
        RedPacketRobViewModel rob = new RedPacketRobViewModel();
        List<FrontResult<Boolean>> robbed = new ArrayList<>();
        // Subscribing before robRedPacket is called means no rob result can come out before the
        // list is there to take it.
        rob.getRobResultObservable().subscribe(robbed::add);
        rob.robRedPacket(packet.getId());
        await(robbed);

        TransactionActivity bills = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.transaction_list);
        TextView waiting = bills.findViewById(R.id.transaction_wait_to_transfer_amount);
        // 8.00 split into two shares leaves this user one share of 4.00, which the
        // waiting-to-transfer total must read once both rows are listed.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && "4.00".contentEquals(waiting.getText()));
        // No account is bound: the link button and the waiting amount show, "More" (unlink) does not.
        Screens.waitUntil(() -> bills.findViewById(R.id.transaction_unbind_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bills.findViewById(R.id.up).getVisibility());

        // The received share, waiting for an account, counts down the day it waits.
        TextView waits = list.getChildAt(0).findViewById(com.aliyun.player.R.id.uniform);
        // Only the prefix up to the minutes is matched: a share just received has under a day
        // left, so the countdown reads 23:59 while its seconds keep changing.
        Screens.waitUntil(() -> waits.getText().toString().startsWith(bills.getString(R.string.transaction_wait_to_transfer) + " 23:59:"));
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.transaction_list_amount)).getText().toString().startsWith("+4.00"));

        // Both tabs hold two rows, so the top row's id is kept and the wait below ends when a
        // different row has taken its place.
        long received = list.getAdapter().getItemId(0);
        bills.findViewById(R.id.transaction_paid_button).performClick();
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getAdapter().getItemId(0) != received);
        // The paid bill of a packet still open carries no refund mark.
        Screens.waitUntil(() -> ((TextView) list.getChildAt(0).findViewById(R.id.transaction_list_amount)).getText().toString().startsWith("-8.00"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.transaction_list_status_card_view).getVisibility());

        // The stub refuses the binding, so the only sign of it is the auth-failed toast text.
        bills.findViewById(R.id.transaction_bind_alipay_button).performClick();
        Screens.waitUntil(() -> bills.getString(R.string.transaction_auth_failed).equals(ShadowToast.getTextOfLatestToast()));
    }
}
