// Replacement for com.tmall.ultraviewpager.UltraViewPager (not served by Maven Central), written
// from the app's callers: a RelativeLayout holding a ViewPager that fills it and, once
// initIndicator has run, a dot indicator drawn over the pager. The shortened names that some
// callers use (a_2, b_2, a(int, boolean), e()) stand beside the full ones.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UltraViewPager extends RelativeLayout {
    public enum Orientation { HORIZONTAL, VERTICAL }

    public enum ScrollMode { HORIZONTAL, VERTICAL }

    /** Orientation under its shortened name. */
    public static final class a_2 {
        public static final Orientation HORIZONTAL = Orientation.HORIZONTAL;
        public static final Orientation VERTICAL = Orientation.VERTICAL;

        private a_2() {
        }
    }

    /** ScrollMode under its shortened name. */
    public static final class b_2 {
        public static final ScrollMode HORIZONTAL = ScrollMode.HORIZONTAL;
        public static final ScrollMode VERTICAL = ScrollMode.VERTICAL;

        private b_2() {
        }
    }

    private final ViewPager viewPager;
    private UltraViewPagerIndicator indicator;

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * The pages scroll sideways, as a ViewPager does; HORIZONTAL, the only mode the callers set,
     * therefore needs no change.
     */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public PagerAdapter getAdapter() {
        return viewPager.getAdapter();
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (indicator != null) indicator.invalidate();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    /** setCurrentItem under its shortened name. */
    public void a(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public UltraViewPagerIndicator initIndicator() {
        if (indicator == null) {
            indicator = new UltraViewPagerIndicator(getContext(), viewPager);
        }
        return indicator;
    }

    /** initIndicator under its shortened name. */
    public UltraViewPagerIndicator e() {
        return initIndicator();
    }

    public UltraViewPagerIndicator getIndicator() {
        return indicator;
    }

    /** Called by the indicator's build(): puts it over the pager. */
    void attachIndicator(UltraViewPagerIndicator indicator) {
        if (indicator.getParent() == null) {
            addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        indicator.invalidate();
    }
}
