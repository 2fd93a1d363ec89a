// Shim: rxbinding2's RxSwipeRefreshLayout under the shortened name e.g.a.b.b.a.a_2; its observables come as e.a.q_2.
package e.g.a.b.b.a;

import android.support.v4.widget.SwipeRefreshLayout;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import e.a.q_2;

public final class a_2 {
    private a_2() {
    }

    /** refreshes */
    public static q_2<Object> a(SwipeRefreshLayout view) {
        return q_2.of(RxSwipeRefreshLayout.refreshes(view));
    }
}
