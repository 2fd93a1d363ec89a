/*
 * A bottom-sheet dialog fragment that lets the user pick one of several titles and then pay.
 * onCreateDialog builds the content view and keeps it in mainView. onActivityCreated then asks
 * payPresenter to load data, highlights the preset selectedItem if one was given, subscribes to
 * the presenter's order, error, cancel and pay-result streams, and wires the confirm card's click.
 * selectItem keeps the item layouts and the presenter's selected title in step. buildPayParams
 * combines a pay-result JSON, presenter state and the host activity's intent extras into the
 * request body.
 */
package com.velvitra.inner.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import com.velvitra.xiner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AdmirePayFragment extends RxBottomSheetDialogFragment {
    /**
     * Index i here pairs with index i in itemLayouts, which selectItem relies on.
     */
    private List<String> admireTitles = new ArrayList<>();
    /**
     * Title to highlight once the view is ready; the empty string means no title is preset.
     */
    private String selectedItem = "";
    private List<LinearLayout> itemLayouts = new ArrayList<>();
    /**
     * Handler built with this fragment and handed to other code through getHandler.
     */
    @SuppressLint("HandlerLeak")
    private final PayResultHandler handler = new PayResultHandler(this);
    public View mainView;
    private PayOrderModel payPresenter = new PayOrderModel();
    private HashMap viewCache;

    /**
     * Static accessors expose the private presenter and handler to code outside the instance.
     */
    public static final PayOrderModel getPayPresenter(AdmirePayFragment admirePayFragment) {
        return admirePayFragment.payPresenter;
    }

    public static final PayResultHandler getHandler(AdmirePayFragment admirePayFragment) {
        return admirePayFragment.handler;
    }

    /**
     * dismissAllowingStateLoss still dismisses when the fragment's state has already been saved,
     * where a plain dismiss would throw IllegalStateException.
     */
    public final void dismissDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Walks indices 0 through size inclusive, where size is the last index of itemLayouts; an
     * empty list skips the loop. With three layouts and i = 1, index 1 gets the selected drawable
     * and sets the presenter's title to admireTitles.get(1), while indices 0 and 2 get the plain
     * drawable. An i of -1 matches no index, so no title is set, but the confirm card is still
     * brought to full alpha.
     */
    private final void selectItem(int i) {
        int size = this.itemLayouts.size() - 1;
        if (size >= 0) {
            int i2 = 0;
            while (true) {
                if (i2 == i) {
                    org.jetbrains.anko.Ua.b((View) this.itemLayouts.get(i2), R.drawable.background_admire_item_selected);
                    // admireTitles must be at least as long as itemLayouts, or this get throws
                    // IndexOutOfBoundsException.
                    this.payPresenter.setSelectedTitle((String) this.admireTitles.get(i2));
                } else {
                    org.jetbrains.anko.Ua.b((View) this.itemLayouts.get(i2), R.drawable.background_admire_item);
                }
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        View view = this.mainView;
        // A null mainView never gets past this block, so onCreateDialog must have run first.
        if (view == null) {
            g.f.b.i_2.b("mainView");
            throw null;
        }
        View findViewById = view.findViewById(R.id.admire_confirm_to_pay);
        // The alpha change is skipped when the confirm id is missing or is not a CardView.
        if (!(findViewById instanceof CardView)) {
            findViewById = null;
        }
        CardView cardView = (CardView) findViewById;
        if (cardView != null) {
            cardView.setAlpha(1.0f);
        }
    }

    public final void setAdmireTitles(List<String> list) {
        g.f.b.i_2.b(list, "<set-?>");
        this.admireTitles = list;
    }

    public final List<String> getAdmireTitles() {
        return this.admireTitles;
    }

    public final void setSelectedItem(String str) {
        g.f.b.i_2.b(str, "<set-?>");
        this.selectedItem = str;
    }

    public final List<LinearLayout> getItemLayouts() {
        return this.itemLayouts;
    }

    private final void bindPayResults() {
        // Each stream goes through the same scheduler call and bindToLifecycle before a consumer
        // built with this fragment subscribes.
        this.payPresenter.observeOrder().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new AdmirePayOrderConsumer(this));
        this.payPresenter.observeError().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new AdmirePayErrorConsumer(this));
        this.payPresenter.observeCancel().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new AdmirePayCancelConsumer(this));
        this.payPresenter.observePayResult().a(e.a.a.b.b_2.a()).a(bindToLifecycle()).b(new AdmirePayResultConsumer(this));
    }

    @SuppressLint({"CheckResult"})
    private final void bindConfirmClick() {
        View view = this.mainView;
        if (view == null) {
            g.f.b.i_2.b("mainView");
            throw null;
        }
        View findViewById = view.findViewById(R.id.admire_confirm_to_pay);
        g.f.b.i_2.a(findViewById, "findViewById(id)");
        // The click stream is bound to the lifecycle and passed through an operator with a
        // one-second argument before AdmirePayLoadConsumer handles it.
        c.g.a.c.b_2.a(findViewById).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new AdmirePayLoadConsumer(this));
    }

    private final View createMainView() {
        return org.jetbrains.anko.support.v4.m.a(this, new AdmirePayLayoutBuilder(this)).b();
    }

    /**
     * out_biz_no and order_id are read from the pay result as strings; JsonObject.get returns null
     * for a missing key. The remaining values come from the presenter, the order-title string
     * resource and the host intent's spaceId and innerId long extras, which default to 0 when
     * absent. innerId is sent under the tweetId key, and size, type and bizType are fixed at 1, 1
     * and 2.
     */
    public final com.google.gson.JsonObject buildPayParams(com.google.gson.JsonObject payResultJson) {
        g.f.b.i_2.b(payResultJson, "payResultJson");
        com.google.gson.JsonElement outBizNoElement = payResultJson.get("out_biz_no");
        g.f.b.i_2.a(outBizNoElement, "payResultJson.get(\"out_biz_no\")");
        String outBizNo = outBizNoElement.getAsString();
        com.google.gson.JsonElement orderIdElement = payResultJson.get("order_id");
        g.f.b.i_2.a(orderIdElement, "payResultJson.get(\"order_id\")");
        String alipayOrderId = orderIdElement.getAsString();
        String string = getString(R.string.red_packet_order_title);
        g.f.b.i_2.a(string, "getString(R.string.red_packet_order_title)");
        String payerAlipayUid = this.payPresenter.getPayerAlipayUid();
        String transAmount = this.payPresenter.getTransAmount();
        com.google.gson.JsonObject params = new com.google.gson.JsonObject();
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached; the method cannot build
        // parameters without it.
        if (activity == null) {
            g.f.b.i_2.a();
            throw null;
        }
        g.f.b.i_2.a(activity, "this.activity!!");
        long longExtra = activity.getIntent().getLongExtra("spaceId", 0);
        Activity activity2 = getActivity();
        if (activity2 == null) {
            g.f.b.i_2.a();
            throw null;
        }
        g.f.b.i_2.a(activity2, "this.activity!!");
        long longExtra2 = activity2.getIntent().getLongExtra("innerId", 0);
        params.addProperty("outBizNo", outBizNo);
        params.addProperty("alipayOrderId", alipayOrderId);
        params.addProperty("orderTitle", string);
        params.addProperty("payerBindedAlipayUid", payerAlipayUid);
        // Fixed remark text sent with every order.
        params.addProperty("remark", "恭喜发财，大吉大利");
        params.addProperty("size", Integer.valueOf(1));
        params.addProperty("transAmount", transAmount);
        params.addProperty("spaceId", Long.valueOf(longExtra));
        params.addProperty("tweetId", Long.valueOf(longExtra2));
        params.addProperty("type", Integer.valueOf(1));
        params.addProperty("bizType", Integer.valueOf(2));
        return params;
    }

    public void clearFindViewByIdCache() {
        // Does nothing while viewCache is null.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.payPresenter.loadAdmireData();
        // Only a non-empty preset is highlighted; indexOf gives -1 when the title is not in
        // admireTitles.
        if (!g.f.b.i_2.a((Object) this.selectedItem, (Object) "")) {
            selectItem(this.admireTitles.indexOf(this.selectedItem));
        }
        bindPayResults();
        bindConfirmClick();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        if (context == null) {
            g.f.b.i_2.a();
            throw null;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context, com.horcrux.svg.R.style.CalendarDatePickerDialog);
        // The built view is kept in mainView so selectItem and bindConfirmClick can look up the
        // confirm card later.
        View createMainView = createMainView();
        if (createMainView == null) {
            g.f.b.i_2.a();
            throw null;
        }
        this.mainView = createMainView;
        View view = this.mainView;
        if (view == null) {
            g.f.b.i_2.b("mainView");
            throw null;
        }
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * Static entry point for the private selectItem.
     */
    public static final void selectItemAt(AdmirePayFragment admirePayFragment, int i) {
        admirePayFragment.selectItem(i);
    }
}
