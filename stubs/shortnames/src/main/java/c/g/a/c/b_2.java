package c.g.a.c;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import e.a.q_2;

/** Shortened name of rxbinding2's RxView: hands on to the served one. */
public final class b_2 {
    private b_2() {
    }

    /** clicks */
    public static q_2<Object> a(View view) {
        return q_2.of(RxView.clicks(view));
    }

    /** touches */
    public static q_2<MotionEvent> b(View view) {
        return q_2.of(RxView.touches(view));
    }
}
