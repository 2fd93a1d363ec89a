/*
 * Shows one red packet. initView builds the screen, wires the clicks and three view-model streams,
 * then asks the view model to load the packet id taken from the intent. The detail, records and
 * summary streams each deliver on the main thread to their own handler class. Those classes reach
 * back into the activity through the static accessors at the bottom, which expose the pay handler,
 * the language, the view model and the private buildSummary and bindRecords steps.
 */
package com.velvitra.inner.activities;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvitra.inner.activities.base.RxNormalActivity;
import com.velvitra.inner.components.BadgeConsumer;
import com.velvitra.inner.services.RedPacketData;
import com.velvitra.inner.services.RedPacketRecordData;
import com.velvitra.inner.services.RedPacketSummary;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public final class RedPacketActivity extends RxNormalActivity {
    private RecyclerView recordList;
    private final RedPacketViewModel viewModel = new RedPacketViewModel();
    /**
     * Defaults to "en" until initView overwrites it with the device locale's language code.
     */
    private String language = "en";
    @SuppressLint({"HandlerLeak"})
    private final RedPacketPayHandler handler = new RedPacketPayHandler(this);

    /**
     * Counts over the records: status 2 adds its amount to the received total, and any other
     * status adds one to count. Example: size 5 and robCount 3 give left 2; records (status 2,
     * 100), (2, 50) and (1, 30) give recv 150 and count 1; a transAmount of 300 then leaves remain
     * 150 for formatPercent.
     */
    private final RedPacketSummary buildSummary(RedPacketData data, List<RedPacketRecordData> records) {
        int left = data.getSize() - data.getRobCount();

        int recv = 0;
        int count = 0;

        for (RedPacketRecordData redPacketRecordData : records) {

            if (redPacketRecordData.getStatus() == 2) {
                recv += redPacketRecordData.getTransAmount();
            } else {
                ++count;
            }
        }

        int remain = data.getTransAmount() - recv;

        Integer refundAmount = data.getRefundAmount();

        // A null refund amount throws instead of defaulting to no refund; any positive amount sets
        // the flag.
        boolean refund;
        if (refundAmount != null) {
            refund = refundAmount.intValue() > 0;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        return new RedPacketSummary(left, count, InnerUtils.formatPercent(remain), refund);
    }

    /**
     * Each call builds a fresh adapter from the given detail and the view model's isSelf flag, so
     * records from an earlier call are replaced, not appended.
     */
    private final void bindRecords(List<RedPacketRecordData> data, RedPacketData detail) {
        BadgeConsumer adapter = new BadgeConsumer(this, detail, this.viewModel.isSelf());
        adapter.addRecords(data);

        RecyclerView recordList = this.recordList;
        // Throws if the record list lookup has not run yet or the looked-up view was not a
        // RecyclerView.
        if (recordList == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        recordList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint({"CheckResult"})
    private final void bindViewModel() {
        viewModel.getDetail().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(new RedPacketDetailConsumer(this));

        viewModel.getRecords().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(new RecordsUpdateObserver(this));

        viewModel.getSummary().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(new SummaryObserver(this));
    }

    @SuppressLint({"CheckResult"})
    private final void bindClicks() {
        View view;

        view = findViewById(R.id.red_packet_quit);
        c.g.a.c.b_2.a(view).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new RedPacketQuitClick(this));

        view = findViewById(com.horcrux.svg.R.id.search_bar);
        c.g.a.c.b_2.a(view).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new SearchBarClick(this));

        view = findViewById(R.id.red_packet_bind_view_rules);
        c.g.a.c.b_2.a(view).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new RedPacketRuleConsumer(this));

        view = findViewById(com.horcrux.svg.R.id.search_badge);
        c.g.a.c.b_2.a(view).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new SearchBadgeClick(this));

        // Both rule views feed the same RedPacketRuleConsumer, so either one leads to the same
        // handler.
        view = findViewById(R.id.red_packet_rules);
        c.g.a.c.b_2.a(view).a(bindToLifecycle()).a(1L, TimeUnit.SECONDS).b(new RedPacketRuleConsumer(this));
    }

    @Override
    public void initView() {
        c.f.a.b_2.a(this, 0);

        // Clears FLAG_TRANSLUCENT_NAVIGATION (134217728), then asks for a stable layout drawn
        // behind the status bar (LAYOUT_STABLE | LAYOUT_FULLSCREEN = 1280).
        this.getWindow().clearFlags(134217728);

        this.getWindow().getDecorView().setSystemUiVisibility(1280);

        String lang = this.getResources().getConfiguration().locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(lang, "locale.language");

        this.language = lang;

        org.jetbrains.anko.Ka.a(new RedPacketUi2(), this);

        bindClicks();

        bindViewModel();

        // A missing extra gives id 0, which is still passed to loadRedPacket.
        long id = this.getIntent().getLongExtra("redPacketId", 0);

        this.viewModel.loadRedPacket(id);

        View recordList = this.findViewById(R.id.red_packet_record_list);
        // Stays null when the view is absent or is not a RecyclerView, and bindRecords turns that
        // into an exception.
        this.recordList = (RecyclerView) ((recordList instanceof RecyclerView) ? recordList : null);
    }

    public static final
    RedPacketPayHandler getHandler(RedPacketActivity activity) {
        return activity.handler;
    }

    public static final
    RedPacketSummary buildSummaryFor(RedPacketActivity activity, RedPacketData data, List records) {
        return activity.buildSummary(data, records);
    }

    public static final
    void bindRecordsFor(RedPacketActivity activity, List records, RedPacketData data) {
        activity.bindRecords(records, data);
    }

    public static final
    String getLanguage(RedPacketActivity activity) {
        return activity.language;
    }

    public static final
    RedPacketViewModel getViewModel(RedPacketActivity activity) {
        return activity.viewModel;
    }
}
