package b.a.a;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the audio converter's loader (not served), as InnerApplication starts it: the real
 * one readies an FFmpeg binary built for Android, which can't run on this machine, so the callback
 * is told that the converter can't run (as the converter stand-in in stubs/sdks reports).
 */
public final class c_2 {
    private c_2() {
    }

    /** load */
    public static void a(Context context, b.a.a.a.b_2 callback) {
        callback.a(new IOException("No FFmpeg binary for this machine"));
    }
}
