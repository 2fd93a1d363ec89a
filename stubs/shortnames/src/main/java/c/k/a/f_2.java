package c.k.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the logger that the callers reach as c.k.a.f_2 (no registry serves it): hands each
 * line to the log adapters added, which write it to the Android log.
 */
public final class f_2 {
    private static final List<a_2> adapters = new CopyOnWriteArrayList<>();

    private f_2() {
    }

    /** Adds a log adapter. */
    public static void a(a_2 adapter) {
        adapters.add(adapter);
    }

    /** Logs a debug line. */
    public static void c(String message) {
        for (a_2 adapter : adapters) adapter.log(android.util.Log.DEBUG, message);
    }
}
