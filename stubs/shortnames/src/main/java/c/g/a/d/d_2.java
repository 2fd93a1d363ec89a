package c.g.a.d;

import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import e.a.q_2;

/** Shortened name of rxbinding2's RxTextView: hands on to the served one. */
public final class d_2 {
    private d_2() {
    }

    /** textChanges */
    public static q_2<CharSequence> b(TextView view) {
        return q_2.of(RxTextView.textChanges(view));
    }
}
