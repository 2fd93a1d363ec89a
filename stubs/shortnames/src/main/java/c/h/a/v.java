package c.h.a;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Stand-in for a file downloader (not served): makes download tasks (a_2) that fetch a URL
 * through okhttp to a path on this machine.
 */
public final class v {
    private static final v instance = new v();

    final OkHttpClient client = new OkHttpClient();

    private v() {
    }

    /** setup: nothing to ready beyond the shared client. */
    public static void a(Context context) {
    }

    /** getImpl */
    public static v b() {
        return instance;
    }

    /** create: a task for the URL. */
    public a_2 a(String url) {
        return new a_2(client, url);
    }
}
