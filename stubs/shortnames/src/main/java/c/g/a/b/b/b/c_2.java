package c.g.a.b.b.b;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;

import e.a.q_2;

/** Shortened name of rxbinding2's RxSwipeRefreshLayout: hands on to the served one. */
public final class c_2 {
    private c_2() {
    }

    /** refreshes */
    public static q_2<Object> a(SwipeRefreshLayout view) {
        return q_2.of(RxSwipeRefreshLayout.refreshes(view));
    }
}
