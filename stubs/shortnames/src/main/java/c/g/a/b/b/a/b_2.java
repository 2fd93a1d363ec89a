package c.g.a.b.b.a;

import android.support.v4.view.ViewPager;

import com.jakewharton.rxbinding2.support.v4.view.RxViewPager;

import e.a.q_2;

/** Shortened name of rxbinding2's RxViewPager: hands on to the served one. */
public final class b_2 {
    private b_2() {
    }

    /** pageSelections */
    public static q_2<Integer> b(ViewPager view) {
        return q_2.of(RxViewPager.pageSelections(view));
    }
}
