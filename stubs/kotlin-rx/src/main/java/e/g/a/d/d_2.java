// Shim: rxbinding2's RxTextView under the shortened name e.g.a.d.d_2; its observables come as e.a.q_2.
package e.g.a.d;

import android.widget.TextView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import e.a.q_2;

public final class d_2 {
    private d_2() {
    }

    /** textChanges */
    public static q_2<CharSequence> b(TextView view) {
        return q_2.of(RxTextView.textChanges(view));
    }
}
