// Shim: io.reactivex.android.schedulers.AndroidSchedulers under its shortened name e.a.a.b.b_2.
package e.a.a.b;

import io.reactivex.Scheduler;

public final class b_2 {
    private b_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
