package c.l.a;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Stand-in for the double-click library's click listener (see c_2): a second click within the
 * double-tap time is a double click; a click not followed by one is a single click.
 */
public final class b_2 implements View.OnClickListener {
    private final c_2 listener;
    private Runnable pendingSingle;

    public b_2(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (pendingSingle != null) {
            view.removeCallbacks(pendingSingle);
            pendingSingle = null;
            listener.a(view);
            return;
        }
        pendingSingle = () -> {
            pendingSingle = null;
            listener.b(view);
        };
        view.postDelayed(pendingSingle, ViewConfiguration.getDoubleTapTimeout());
    }
}
