/*
 * Sorts LazyViewPager pages by ascending position, so position 2 comes before 5.
 */
package com.velvitra.inner.components;

import java.util.Comparator;

final class PageOrderComparator implements Comparator<LazyViewPager.PageInfo> {

    @Override
    public int compare(LazyViewPager.PageInfo lhs, LazyViewPager.PageInfo rhs) {
      return lhs.position-rhs.position;
    }
}
