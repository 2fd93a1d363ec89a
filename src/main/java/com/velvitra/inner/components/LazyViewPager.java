package com.velvitra.inner.components;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the search results: a ViewPager whose pages are known to it as PageInfo entries
 * (the page object and its position), kept in position order.
 */
public class LazyViewPager extends ViewPager {

    static class PageInfo {
        Object object;
        int position;
    }

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
