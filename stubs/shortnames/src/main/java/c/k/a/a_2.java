package c.k.a;

import android.util.Log;

/** Stand-in for the logger's Android adapter (see f_2): writes each line to the Android log. */
public class a_2 {
    private static final String TAG = "PRETTY_LOGGER";

    public void log(int priority, String message) {
        Log.println(priority, TAG, message == null ? "null" : message);
    }
}
