package com.velvitra.inner.activities;

import android.support.v4.view.ViewPager;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * A tap on the collections tab turns the pager to its page.
 */
final class CollectionsTabClickConsumer implements Consumer<Object> {
    final MainActivity activity;

    CollectionsTabClickConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        ViewPager pager = this.activity.findViewById(R.id.submenuarrow);
        if (pager != null) {
            pager.setCurrentItem(2);
        }
    }
}
