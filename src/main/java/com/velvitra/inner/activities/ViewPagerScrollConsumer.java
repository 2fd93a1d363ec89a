package com.velvitra.inner.activities;

import android.widget.TextView;

import com.jakewharton.rxbinding2.support.v4.view.ViewPagerPageScrollEvent;

import io.reactivex.functions.Consumer;

/**
 * While the pager is dragged, the text of the tab being left shrinks and that of the next tab
 * grows with the offset, between the sizes ViewPagerPageConsumer sets.
 */
final class ViewPagerScrollConsumer implements Consumer<ViewPagerPageScrollEvent> {
    final MainActivity activity;

    ViewPagerScrollConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(ViewPagerPageScrollEvent event) {
        int position = event.position();
        float offset = event.positionOffset();
        // A settled page reports offset 0; ViewPagerPageConsumer then has the sizes right.
        if (offset == 0f || position + 1 >= ViewPagerPageConsumer.TEXTS.length) {
            return;
        }
        float range = ViewPagerPageConsumer.LARGE_TEXT - ViewPagerPageConsumer.SMALL_TEXT;
        TextView leaving = this.activity.findViewById(ViewPagerPageConsumer.TEXTS[position]);
        if (leaving != null) {
            leaving.setTextSize(ViewPagerPageConsumer.LARGE_TEXT - range * offset);
        }
        TextView coming = this.activity.findViewById(ViewPagerPageConsumer.TEXTS[position + 1]);
        if (coming != null) {
            coming.setTextSize(ViewPagerPageConsumer.SMALL_TEXT + range * offset);
        }
    }
}
