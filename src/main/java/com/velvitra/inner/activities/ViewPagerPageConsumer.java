package com.velvitra.inner.activities;

import android.view.View;
import android.widget.TextView;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * The selected page's tab gets the large text and its indicator; the other tabs get the small
 * text and no indicator. Pages and tabs run hots, spaces, collections.
 */
final class ViewPagerPageConsumer implements Consumer<Integer> {
    static final int[] TEXTS = {R.id.up, R.id.spaces_list_spaces_tab_text, R.id.spaces_list_collections_tab_text};
    static final int[] INDICATORS = {R.id.spaces_list_hots_tab_item, R.id.src_over, R.id.spaces_list_collections_tab_item};
    static final float LARGE_TEXT = 26f;
    static final float SMALL_TEXT = 17f;

    final MainActivity activity;

    ViewPagerPageConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Integer page) {
        for (int i = 0; i < TEXTS.length; i++) {
            TextView text = this.activity.findViewById(TEXTS[i]);
            if (text != null) {
                text.setTextSize(i == page ? LARGE_TEXT : SMALL_TEXT);
            }
            View indicator = this.activity.findViewById(INDICATORS[i]);
            if (indicator != null) {
                indicator.setVisibility(i == page ? View.VISIBLE : View.GONE);
            }
        }
    }
}
