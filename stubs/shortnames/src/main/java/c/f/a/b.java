package c.f.a;

import android.app.Activity;

/** Another name of the status bar helper that some callers use: c.f.a.b_2 serves as it. */
public final class b {
    private b() {
    }

    /** See b_2.a(activity, alpha). */
    public static void a(Activity activity, int alpha) {
        b_2.a(activity, alpha);
    }

    /** See b_2.b(activity). */
    public static void b(Activity activity) {
        b_2.b(activity);
    }
}
