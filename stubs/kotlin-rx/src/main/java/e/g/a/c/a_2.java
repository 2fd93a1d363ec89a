// Shim: rxbinding2's RxView under the shortened name e.g.a.c.a_2; its observables come as e.a.q_2.
package e.g.a.c;

import android.view.View;
import com.jakewharton.rxbinding2.view.RxView;
import e.a.q_2;

public final class a_2 {
    private a_2() {
    }

    /** clicks */
    public static q_2<Object> a(View view) {
        return q_2.of(RxView.clicks(view));
    }

    /** longClicks */
    public static q_2<Object> b(View view) {
        return q_2.of(RxView.longClicks(view));
    }
}
