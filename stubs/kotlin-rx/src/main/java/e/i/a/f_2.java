// Stand-in: the logger that the callers reach under e.i.a.f_2; c(message) writes a debug line to the Android log.
package e.i.a;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static void c(String message) {
        Log.d("PRETTY_LOGGER", message);
    }
}
