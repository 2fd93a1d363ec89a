package e.a.a;

import android.view.View;

/** Another shortened name of glide's Glide: c.a.a.c_2 serves as it. */
public final class c_2 {
    private c_2() {
    }

    /** with(View) */
    public static c.a.a.m a(View view) {
        return c.a.a.c_2.a(view);
    }
}
