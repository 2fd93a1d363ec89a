/*
 * Drives a collapsing header on the collection detail screen from RecyclerView scroll events. Each
 * onScrolled call adds the vertical delta to a running offset kept in the Ref.IntRef passed in. It
 * turns that offset into a ratio capped at 1, uses the ratio to pick which title views are
 * visible, and cross-fades two header layouts. The same threshold decides which of two c.f.a.b_2
 * calls runs on the activity. Every view is looked up by id on each call and skipped when it is
 * missing or of another type.
 */
package com.velvitra.inner.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import kotlin.jvm.internal.Ref;

public final class CollectionDetailScrollListener extends RecyclerView.OnScrollListener {
    final CollectionDetailActivity activity;
    /**
     * The running total lives in a mutable holder passed in from outside, so it persists between
     * callbacks and anyone holding the same Ref sees the same value.
     */
    final Ref.IntRef scrollOffset;

    CollectionDetailScrollListener(CollectionDetailActivity activity, Ref.IntRef scrollOffset) {
        this.activity = activity;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView reports only the change per event, so the deltas are summed here. Upward
        // scrolls report negative dy and lower the total.
        this.scrollOffset.element += dy;
        float offset = this.scrollOffset.element;
        // Share of the header that has scrolled away, capped at 1
        float progress = offset / (org.jetbrains.anko.Ta.a(this.activity, InnerUtils.getScreenWidthDp(this.activity)) * 3 / 4
                - org.jetbrains.anko.Ta.a(this.activity, 60));
        float one = 1;
        // Example: if the denominator works out to 600, an offset of 150 gives 0.25, and an offset
        // of 900 gives 1.5, which is clamped here to 1.
        if (progress > one) {
            progress = 1.0F;
        }
        // Above 0.2, both title views become VISIBLE (0) and the head title becomes INVISIBLE (4),
        // keeping its space. Otherwise the reverse happens, and the title views become GONE (8).
        // With a 600 denominator, the switch happens once the offset passes 120.
        if (progress > 0.2F) {
            View transparentTitleView = this.activity.findViewById(R.id.collection_detail_transparent_title);
            TextView textView = transparentTitleView instanceof TextView ? (TextView) transparentTitleView : null;
            if (textView != null) {
                textView.setVisibility(0);
            }
            View titleView = this.activity.findViewById(R.id.collection_detail_title);
            TextView textView2 = titleView instanceof TextView ? (TextView) titleView : null;
            if (textView2 != null) {
                textView2.setVisibility(0);
            }
            View headTitleView = this.activity.findViewById(R.id.collection_detail_head_title);
            TextView textView3 = headTitleView instanceof TextView ? (TextView) headTitleView : null;
            if (textView3 != null) {
                textView3.setVisibility(4);
            }
        } else {
            View transparentTitleView = this.activity.findViewById(R.id.collection_detail_transparent_title);
            TextView textView4 = transparentTitleView instanceof TextView ? (TextView) transparentTitleView : null;
            if (textView4 != null) {
                textView4.setVisibility(8);
            }
            View titleView = this.activity.findViewById(R.id.collection_detail_title);
            TextView textView5 = titleView instanceof TextView ? (TextView) titleView : null;
            if (textView5 != null) {
                textView5.setVisibility(8);
            }
            View headTitleView = this.activity.findViewById(R.id.collection_detail_head_title);
            TextView textView6 = headTitleView instanceof TextView ? (TextView) headTitleView : null;
            if (textView6 != null) {
                textView6.setVisibility(0);
            }
        }
        // The solid header fades in as the ratio rises and the transparent header fades out; their
        // two alphas always sum to 1.
        View headerView = this.activity.findViewById(R.id.collection_detail_header);
        RelativeLayout relativeLayout = headerView instanceof RelativeLayout ? (RelativeLayout) headerView : null;
        if (relativeLayout != null) {
            relativeLayout.setAlpha(progress);
        }
        View transparentHeaderView = this.activity.findViewById(R.id.collection_detail_transparent_header);
        RelativeLayout relativeLayout2 = transparentHeaderView instanceof RelativeLayout ? (RelativeLayout) transparentHeaderView : null;
        if (relativeLayout2 != null) {
            relativeLayout2.setAlpha(one - progress);
        }
        // This compares the raw offset, not the capped ratio, against the same denominator, so the
        // branch flips exactly when the unclamped ratio exceeds 1. With 600, offsets above 600
        // call b and all others call a. One of the two runs on every scroll event.
        if (this.scrollOffset.element > org.jetbrains.anko.Ta.a(this.activity, InnerUtils.getScreenWidthDp(this.activity)) * 3 / 4
                - org.jetbrains.anko.Ta.a(this.activity, 60)) {
            c.f.a.b_2.b(this.activity);
        } else {
            c.f.a.b_2.a(this.activity);
        }
    }
}
